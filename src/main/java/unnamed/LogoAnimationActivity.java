/*
 * Plays a two-image logo animation for activities built on this base class. playLogoAnimation
 * reads the screen height, builds property animators for both views, links them into one
 * AnimatorSet kept in a field, and attaches AnimationVisibilityListener so the views show at start
 * and go GONE at the end. The top image grows from nothing while sliding in and rising, then
 * fades, shrinks and falls by half the screen height; the bottom image fades in, shakes sideways
 * and fades out.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public abstract class LogoAnimationActivity extends AppCompatActivity {

    /**
     * Kept between calls so a replay can cancel the run still in progress.
     */
    public AnimatorSet animatorSet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public final void playLogoAnimation(ImageView imageViewTop, ImageView imageViewBottom) {
        // If the window manager or display is missing, the metrics stay zero and the fall distance
        // becomes 0.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        if (windowManager != null) {
            Display defaultDisplay = windowManager.getDefaultDisplay();
            if (defaultDisplay != null) {
                defaultDisplay.getMetrics(displayMetrics);
            }
        }

        // Half the screen height in pixels, for example 1920 gives 960; it is where the top
        // image's fall ends.
        float ChangesHeight = (float) (displayMetrics.heightPixels * 0.5);

        // 위 이미지: 커지며 위로 이동한 뒤 아래로 떨어지며 사라진다.
        // 아래 이미지: 나타난 뒤 좌우로 흔들리고 사라진다.
        ObjectAnimator animator1a = ObjectAnimator.ofFloat(imageViewTop, "alpha", new float[]{1.0F, 1.0F});
        // Phase one, 300 ms: alpha held at 1, slide in from 50 px right, rise 100 px and scale
        // from 0 to 0.5.
        animator1a.setDuration(300);
        ObjectAnimator animator2b = ObjectAnimator.ofFloat(imageViewTop, "translationX", new float[]{50.0F, 0.0f});
        animator2b.setDuration(300);
        ObjectAnimator animator2a = ObjectAnimator.ofFloat(imageViewTop, "translationY", new float[]{0.0f, -100.0f});
        animator2a.setDuration(300);

        ObjectAnimator animator3a = ObjectAnimator.ofFloat(imageViewTop, "scaleX", new float[]{0.0F, 0.5F});
        animator3a.setDuration(300);
        ObjectAnimator animator3b = ObjectAnimator.ofFloat(imageViewTop, "scaleY", new float[]{0.0F, 0.5F});
        animator3b.setDuration(300);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(imageViewTop, "alpha", new float[]{1.0F, 0.0F});
        // Phase two, 1100 ms: fade out, hold X at 0, drop from -100 to ChangesHeight and shrink
        // back to 0.
        animator2.setDuration(1100);
        ObjectAnimator animator3c = ObjectAnimator.ofFloat(imageViewTop, "translationX", new float[]{0.0f, 0.0f});
        animator3c.setDuration(1100);
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(imageViewTop, "translationY", new float[]{-100.0f, ChangesHeight});
        animator3.setDuration(1100);

        ObjectAnimator animator4a = ObjectAnimator.ofFloat(imageViewTop, "scaleX", new float[]{0.5F, 0.0F});
        animator4a.setDuration(1100);
        ObjectAnimator animator4b = ObjectAnimator.ofFloat(imageViewTop, "scaleY", new float[]{0.5F, 0.0F});
        animator4b.setDuration(1100);

        ObjectAnimator animator_IN_ALPHA_Bottom = ObjectAnimator.ofFloat(imageViewBottom, "alpha", new float[]{0.1f, 0.5f, 1.0f});
        // Bottom alpha ramps through 0.1, 0.5 and 1 over 1100 ms, starting together with phase
        // one.
        animator_IN_ALPHA_Bottom.setDuration(1100);

        ObjectAnimator animator3x = ObjectAnimator.ofFloat(imageViewBottom, "alpha", new float[]{1.0f, 1.0f});
        animator3x.setDuration(1100);
        ObjectAnimator animator_OUT_ALPHA_Bottom = ObjectAnimator.ofFloat(imageViewBottom, "alpha", new float[]{1.0f, 0.0f});
        animator_OUT_ALPHA_Bottom.setDuration(500);

        // Keyframes swing translationX between -10 and 10 px at fractions of the 500 ms duration
        // and end back at 0.
        ObjectAnimator animator_SHAKE_Y_Bottom = ObjectAnimator.ofPropertyValuesHolder(imageViewBottom,
                PropertyValuesHolder.ofKeyframe(View.TRANSLATION_X,
                        Keyframe.ofFloat(0, 0),
                        Keyframe.ofFloat(0.1f, -10),
                        Keyframe.ofFloat(0.2f, 10),
                        Keyframe.ofFloat(0.3f, -10),
                        Keyframe.ofFloat(0.5f, 10),
                        Keyframe.ofFloat(0.7f, -10),
                        Keyframe.ofFloat(0.9f, 10),
                        Keyframe.ofFloat(1f, 0))
        );
        animator_SHAKE_Y_Bottom.setDuration(500);

        // A second call cancels the running set and replaces it with a fresh one for the new steps.
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
        } else if (animatorSet != null) {
            // Cancelling makes the old listener's onAnimationEnd hide the views before the new set
            // shows them again.
            animatorSet.cancel();
            animatorSet = new AnimatorSet();
        }

        if (animatorSet != null) {
            // animator1a is the anchor: all of phase one and the bottom fade-in start with it at 0
            // ms.
            animatorSet.play(animator1a).with(animator2a).with(animator3a).with(animator3b).with(animator2b).with(animator_IN_ALPHA_Bottom);
        }
        if (animatorSet != null) {
            // Because animator3 is linked with the rest of phase two, all five phase-two animators
            // run from 300 ms to 1400 ms.
            animatorSet.play(animator1a).before(animator3);
        }
        if (animatorSet != null) {
            animatorSet.play(animator3).with(animator2).with(animator4a).with(animator4b).with(animator3c);
        }

        if (animatorSet != null) {
            // The shake starts when the fade-in ends at 1100 ms and the fade-out follows at 1600
            // ms, so the set, and the hiding listener, end at 2100 ms.
            animatorSet.play(animator_SHAKE_Y_Bottom).after(animator_IN_ALPHA_Bottom);
        }
        if (animatorSet != null) {
            animatorSet.play(animator_OUT_ALPHA_Bottom).after(animator_SHAKE_Y_Bottom);
        }

        if (animatorSet != null) {
            // Each new set gets its own listener, so views hidden by an earlier run are shown
            // again at start.
            animatorSet.addListener(new AnimationVisibilityListener(imageViewTop, imageViewBottom));
        }

        if (animatorSet != null) {
            animatorSet.start();
        }
    }

}
