package mary.carlino.writekorean.poetryonphoto;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
