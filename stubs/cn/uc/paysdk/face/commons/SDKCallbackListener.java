package cn.uc.paysdk.face.commons;

/** Stand-in for the UC pay SDK's answer listener. */
public interface SDKCallbackListener {

	void onSuccessful(int responseCode, Response result);

	void onErrorResponse(SDKError error);
}
