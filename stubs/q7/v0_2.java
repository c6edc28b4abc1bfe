package q7;

import java.util.List;

import p9.h_2;

/** Stand-in: the player library's player interface. */
public interface v0_2 {

    final class a_2 {
    }

    final class b_2 {
        public final h_2 a;

        public b_2(h_2 flags) {
            a = flags;
        }
    }

    final class d_2 {
        public final long w;

        public d_2(long positionMs) {
            w = positionMs;
        }
    }

    /**
     * Every callback here is abstract, so a listener must implement them all, while the library's
     * listener interface gives each a default empty body.
     */
    interface c_2 {
        void onPlaybackStateChanged(int state);
        void onIsPlayingChanged(boolean isPlaying);
        void onPositionDiscontinuity(d_2 oldPosition, d_2 newPosition, int reason);
        void onPlayerError(s0_2 error);
        void onMediaItemTransition(i0_2 mediaItem, int reason);
        void onAvailableCommandsChanged(a_2 availableCommands);
        void onCues(c9.c_2 cues);
        void onCues(List cues);
        void onDeviceInfoChanged(m_2 deviceInfo);
        void onDeviceVolumeChanged(int volume, boolean muted);
        void onEvents(v0_2 player, b_2 events);
        void onIsLoadingChanged(boolean isLoading);
        void onLoadingChanged(boolean isLoading);
        void onMediaMetadataChanged(j0_2 mediaMetadata);
        void onMetadata(i8.a_2 metadata);
        void onPlayWhenReadyChanged(boolean playWhenReady, int reason);
        void onPlaybackParametersChanged(u0_2 playbackParameters);
        void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason);
        void onPlayerErrorChanged(s0_2 error);
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);
        void onPositionDiscontinuity(int reason);
        void onRenderedFirstFrame();
        void onRepeatModeChanged(int repeatMode);
        void onSeekProcessed();
        void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled);
        void onSurfaceSizeChanged(int width, int height);
        void onTimelineChanged(i1_2 timeline, int reason);
        void onTracksChanged(j1_2 trackGroups);
        void onVideoSizeChanged(q9.o_2 videoSize);
        void onVolumeChanged(float volume);
    }
}
