package milario.museocastillo;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
