package cn.uc.paysdk.face.commons;

/** Stand-in for the UC pay SDK's success answer: a type and a message. */
public final class Response {

	private final int type;
	private String message;

	public Response(int type, String message) {
		this.type = type;
		this.message = message;
	}

	public int getType() {
		return type;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
