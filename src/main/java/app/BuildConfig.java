package app;

/** Build settings, written as the build would generate them. */
public final class BuildConfig {
    public static final Boolean ENV_DEV = Boolean.TRUE;
}
