package cn.uc.paysdk.face.commons;

/** Stand-in for the UC pay SDK's error answer: a message. */
public final class SDKError extends Exception {

	public SDKError(String message) {
		super(message);
	}
}
