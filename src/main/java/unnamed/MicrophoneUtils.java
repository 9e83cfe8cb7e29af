/*
 * Mutes or unmutes the device microphone through the audio service and checks the record-audio
 * permission against the activity the tracking delegate reports as current.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;

import androidx.core.content.ContextCompat;

import com.instabug.library.tracking.InstabugInternalTrackingDelegate;

public final class MicrophoneUtils {
    public static void muteMicrophone(Context context){
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Both toggles first reset the audio mode to normal, then change the mute flag only when
        // it differs, so a repeated call leaves the state as it is.
        audioManager.setMode(AudioManager.MODE_NORMAL);

        if (!audioManager.isMicrophoneMute()) {
            audioManager.setMicrophoneMute(true);
        }
    }

    public static void unmuteMicrophone(Context context){
        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.setMode(AudioManager.MODE_NORMAL);

        if(audioManager.isMicrophoneMute()){
            audioManager.setMicrophoneMute(false);
        }
    }

    public static boolean hasRecordAudioPermission(){
        Context context= InstabugInternalTrackingDelegate.getInstance().getCurrentActivity();
        // Without a current activity there is nothing to check against, so the permission counts
        // as not granted.
        if (context == null) {
            return false;
        }
        return (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) ==
                PackageManager.PERMISSION_GRANTED);
    }
}
