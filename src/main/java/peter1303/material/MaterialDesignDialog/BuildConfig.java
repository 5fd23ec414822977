package peter1303.material.MaterialDesignDialog;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
