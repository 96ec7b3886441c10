package cn.uc.gamesdk.sa.iface.open;

/** Stand-in for the UC game SDK's status listener. */
public interface UCCallbackListener {

	void callback(int statuscode, Object data);
}
