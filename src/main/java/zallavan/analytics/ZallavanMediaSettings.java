/*
 * Holds the descriptive fields that a media item saves with its counts, which the package reads
 * directly; format starts as an empty string rather than null, so an item saved before its format
 * is set records "".
 */
package zallavan.analytics;

/** What a tracked media item is. */
public class ZallavanMediaSettings {
    public enum MediaType { VIDEO_ON_DEMAND, VIDEO_LIVE, AUDIO_ON_DEMAND, AUDIO_LIVE }

    String name;
    MediaType type;
    String playerName;
    String format = "";
    long duration;

    public void setName(String name) {
        this.name = name;
    }

    public void setType(MediaType type) {
        this.type = type;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
