package app.youtube

/**
 * A player listener whose callbacks do nothing.
 * Extend this class to override only the callbacks that are needed.
 */
public abstract class AbstractYouTubePlayerListener : pk.d_2 {

    /**
     * Every callback is empty, so overrides don't need to call super.
     */
    public override fun a(youTubePlayer: ok.f_2) {}

    public override fun b(youTubePlayer: ok.f_2) {}

    public override fun c(youTubePlayer: ok.f_2, value: ok.d_2) {}

    public override fun d(youTubePlayer: ok.f_2, videoId: String) {}

    public override fun e(youTubePlayer: ok.f_2, value: ok.b_2) {}

    public override fun f(youTubePlayer: ok.f_2, value: ok.e_2) {}

    public override fun g(youTubePlayer: ok.f_2, value: ok.c_2) {}

    public override fun h(youTubePlayer: ok.f_2, second: Float) {}

    public override fun i(youTubePlayer: ok.f_2) {}

    public override fun j(youTubePlayer: ok.f_2) {}
}
