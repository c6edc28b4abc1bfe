package zallavan.analytics;

/** A media player tracked by Zallavan. */
public interface IZallavanMediaPlayer {
    /**
     * After close, the tests expect saveCurrentState to write nothing.
     */
    void close();

    void saveCurrentState();
}
