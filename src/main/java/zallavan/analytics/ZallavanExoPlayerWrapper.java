/*
 * Turns one player's events into calls on tracked media items, one per playlist entry. The
 * constructor registers a listener with the player, and the listener forwards buffering, play,
 * stop, seek and error events to currentMediaItem using the player's current position. An item
 * transition, or a ready state while the current format is empty, builds a fresh item from the
 * entry's metadata and its active video or audio format. Each new item force-stops the previous
 * one and is appended to mediaItems, which saveCurrentState walks and close() closes before
 * detaching the listener.
 */
package zallavan.analytics;

import c9.c_2;

import i8.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import m9.l_2;

import p9.k_2;

import q7.e_2;
import q7.i0_2;
import q7.i1_2;
import q7.j0_2;
import q7.j1_2;
import q7.m_2;
import q7.s0_2;
import q7.u0_2;
import q7.v0_2;
import q7.y_2;

import q9.o_2;

import s7.d_2;

/**
 * Adapts one player to Zallavan by listening to its events and creating one tracked media item
 * per playlist entry. Every item created stays in mediaItems until close().
 */
public class ZallavanExoPlayerWrapper implements IZallavanMediaPlayer {
    /**
     * Only grows as items are created; entries are closed and removed together in close().
     */
    private final List<ZallavanMediaItem> mediaItems = new ArrayList<>();
    /**
     * Placeholder that receives events until the first setNewMediaItem; it is never added to
     * mediaItems, so it is neither saved nor closed through the list.
     */
    private ZallavanMediaItem currentMediaItem = ZallavanMediaItem.createItem(new ZallavanMediaSettings());
    /**
     * Cast to y_2 and e_2 at each use, so a player of another type fails with ClassCastException
     * in the constructor.
     */
    private final q7.o_2 exoPlayer;

    private final v0_2.c_2 listener = new v0_2.c_2() {

        @Override
        public void onPlaybackStateChanged(int state) {
            // 2 = buffering, 3 = ready, 1 = idle, 4 = ended
            if (state == 2){
                currentMediaItem.mediaStartBuffering(((y_2) exoPlayer).c());
            } else if (state == 3) {
                // Pairs with the cleared format in onMediaItemTransition: the item built at
                // transition time is rebuilt once the player is ready and its formats are known.
                if (currentMediaItem.getSettings().getFormat().isEmpty()) setNewMediaItem();
            } else if (state == 1 || state == 4) {
                currentMediaItem.mediaStop(((y_2) exoPlayer).c());
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (isPlaying && !((y_2) exoPlayer).b()) {
                // Re-reads the duration before each play so a duration unknown when the item was
                // built (stored as 0) is filled in later.
                setDuration(currentMediaItem.getSettings());
                currentMediaItem.mediaPlay(((y_2) exoPlayer).c());
            } else {
                currentMediaItem.mediaStop(((y_2) exoPlayer).c());
            }
        }

        @Override
        public void onPositionDiscontinuity(v0_2.d_2 oldPosition, v0_2.d_2 newPosition, int reason) {
            // The stop is recorded at the position before the jump; play then restarts from the
            // new position only when playback would really continue.
            currentMediaItem.mediaStop(oldPosition.w);
            if (!((y_2) exoPlayer).b()) {
                // resume only when ready, set to play and not suppressed
                if (((y_2) exoPlayer).a() == 3
                        && ((y_2) exoPlayer).e() && ((y_2) exoPlayer).o() == 0) {
                    currentMediaItem.mediaPlay(((y_2) exoPlayer).c());
                }
            }
        }

        @Override
        public void onPlayerError(s0_2 error) {
            currentMediaItem.mediaStop(((y_2) exoPlayer).c());
        }

        @Override
        public void onMediaItemTransition(i0_2 mediaItem, int reason) {
            // The format is cleared after creation so the next ready state (state 3) rebuilds this
            // entry.
            setNewMediaItem();
            currentMediaItem.getSettings().setFormat("");
        }

        // The callbacks from here on ignore their events; only the five above affect tracking.
        public void onAudioAttributesChanged(d_2 attributes) {

        }

        public void onAudioSessionIdChanged(int audioSessionId) {

        }

        @Override
        public void onAvailableCommandsChanged(v0_2.a_2 availableCommands) {

        }

        @Override
        public void onCues(c_2 cues) {

        }

        @Override
        public void onCues(List list) {

        }

        @Override
        public void onDeviceInfoChanged(m_2 deviceInfo) {

        }

        @Override
        public void onDeviceVolumeChanged(int volume, boolean muted) {

        }

        @Override
        public void onEvents(v0_2 player, v0_2.b_2 events) {

        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {

        }

        @Override
        public void onMediaMetadataChanged(j0_2 mediaMetadata) {

        }

        @Override
        public void onMetadata(a_2 metadata) {

        }

        @Override
        public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {

        }

        @Override
        public void onPlaybackParametersChanged(u0_2 playbackParameters) {

        }

        @Override
        public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {

        }

        @Override
        public void onPlayerErrorChanged(s0_2 error) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        }

        public void onPlaylistMetadataChanged(j0_2 mediaMetadata) {

        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onRenderedFirstFrame() {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        public void onSeekBackIncrementChanged(long seekBackIncrementMs) {

        }

        public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {

        }

        @Override
        public void onSeekProcessed() {

        }

        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {

        }

        @Override
        public void onSurfaceSizeChanged(int width, int height) {

        }

        @Override
        public void onTimelineChanged(i1_2 timeline, int reason) {

        }

        public void onTrackSelectionParametersChanged(l_2 parameters) {

        }

        @Override
        public void onTracksChanged(j1_2 trackGroups) {

        }

        @Override
        public void onVideoSizeChanged(o_2 videoSize) {

        }

        @Override
        public void onVolumeChanged(float volume) {

        }
    };

    /**
     * The listener is attached immediately, so events can arrive before any item exists for the
     * first entry.
     */
    public ZallavanExoPlayerWrapper(q7.o_2 player) {
        exoPlayer = player;
        ((y_2) exoPlayer).l.a(listener);
    }

    /**
     * Force-stops the current item first; if the timeline is empty or has no entry, it returns
     * early and that stopped item stays current.
     */
    private void setNewMediaItem() {
        if (currentMediaItem != null) currentMediaItem.mediaForceStop();
        y_2 player = (y_2) exoPlayer;
        i1_2 timeline = player.p();
        final i0_2 mediaItem = timeline.q() ? null
                : timeline.n(player.k(), player.a, 0L).t;
        if (mediaItem == null) return;
        ZallavanMediaSettings settings = new ZallavanMediaSettings();
        // The name comes from u.r when set, otherwise from u.v; if both are null the name keeps
        // its default.
        if (mediaItem.u.r != null) {
            settings.setName(mediaItem.u.r.toString());
        } else if (mediaItem.u.v != null) {
            settings.setName(mediaItem.u.v.toString());
        }
        // M holds the current video format, N the current audio format
        if (player.q()) {
            // For live playback the type is preset here; the format checks below overwrite it when
            // one is found, so live with neither format keeps AUDIO_LIVE. Example: q() true, M
            // null, N set gives AUDIO_LIVE with N's format.
            player.M();
            settings.setType(player.M != null ?
                    ZallavanMediaSettings.MediaType.VIDEO_LIVE :
                    ZallavanMediaSettings.MediaType.AUDIO_LIVE);
        }
        settings.setPlayerName("EmbeddedExoPlayer");
        player.M();
        if (player.M != null) {
            settings.setType(player.q() ? ZallavanMediaSettings.MediaType.VIDEO_LIVE : ZallavanMediaSettings.MediaType.VIDEO_ON_DEMAND);
            player.M();
            settings.setFormat(player.M.C);
        } else {
            player.M();
            if (player.N != null){
                settings.setType(player.q() ? ZallavanMediaSettings.MediaType.AUDIO_LIVE : ZallavanMediaSettings.MediaType.AUDIO_ON_DEMAND);
                player.M();
                settings.setFormat(player.N.C);
            }
        }
        // Worked example: with neither format and q() false, the type and format keep their
        // defaults and only the duration is set.
        setDuration(settings);
        currentMediaItem = ZallavanMediaItem.createItem(settings);
        mediaItems.add(currentMediaItem);
    }

    @Override
    public void close() {
        // After this the list is cleared, so later saveCurrentState calls do nothing.
        if (currentMediaItem != null) currentMediaItem.mediaForceStop();
        for (ZallavanMediaItem mediaItem : mediaItems) {
            mediaItem.close();
        }
        mediaItems.clear();
        // detach the listener from the player's listener set
        k_2 listenerSet = ((y_2) exoPlayer).l;
        CopyOnWriteArraySet entries = listenerSet.d;
        for (k_2.c_2 entry : (CopyOnWriteArraySet<k_2.c_2>) entries) {
            // Only this wrapper's listener matches; other listeners on the player stay registered.
            if (entry.a.equals(listener)) {
                entry.d = true;
                if (entry.c) {
                    listenerSet.c.m(entry.a, entry.b.b());
                }
                // Removing inside the loop is allowed because a CopyOnWriteArraySet iterator walks
                // a snapshot and never throws ConcurrentModificationException.
                entries.remove(entry);
            }
        }
        currentMediaItem = null;
    }

    /**
     * Worked example: s() returning 125000 stores 125000, while the unknown marker stores 0.
     */
    private void setDuration(ZallavanMediaSettings settings) {
        // -9223372036854775807L marks an unknown duration
        long duration = ((e_2) exoPlayer).s() == -9223372036854775807L
                ? 0
                : ((e_2) exoPlayer).s();
        settings.setDuration(duration);
    }

    @Override
    public void saveCurrentState() {
        // Saves every item created so far, not just the current one; the placeholder is skipped
        // because it is not in the list.
        for (ZallavanMediaItem mediaItem : mediaItems) {
            mediaItem.saveCurrentState();
        }
    }
}
