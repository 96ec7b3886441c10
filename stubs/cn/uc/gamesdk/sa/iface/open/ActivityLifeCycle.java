package cn.uc.gamesdk.sa.iface.open;

/** Stand-in for the UC game SDK's lifecycle states. */
public enum ActivityLifeCycle {
	LIFE_ON_PAUSE, LIFE_ON_RESUME, LIFE_ON_DESTROY
}
