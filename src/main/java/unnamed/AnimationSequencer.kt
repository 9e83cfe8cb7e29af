package unnamed

import android.animation.Animator
import com.airbnb.lottie.LottieAnimationView

/**
 * Plays the given animation resources in order on one view; only the first one repeats.
 */
class AnimationSequencer(private val animationView: LottieAnimationView, vararg val animations: Int) {

    var currentAnimation = 0

    var listener:SequenceListener? = null

    interface SequenceListener{
        fun onSequenceEnd(sequencer: AnimationSequencer)
    }

    /**
     * Each call removes the listeners of an earlier start before adding its own, so a sequence
     * started again is handled once.
     */
    fun start(repeatCount: Int) {
        if (animations.isNotEmpty()) {
            animationView.removeAllAnimatorListeners()
            animationView.cancelAnimation()
            currentAnimation = 0
            animationView.setAnimation(animations[currentAnimation])

            animationView.repeatCount = repeatCount
            animationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator?) {

                }

                override fun onAnimationEnd(animation: Animator?) {
                    // Later animations play once; onSequenceEnd fires after the last one ends.
                    if (currentAnimation < animations.size - 1) {
                        currentAnimation += 1
                        animationView.setAnimation(animations[currentAnimation])
                        animationView.repeatCount = 0
                        animationView.playAnimation()
                    } else {
                        listener?.onSequenceEnd(this@AnimationSequencer)
                    }
                }

                override fun onAnimationCancel(animation: Animator?) {

                }

                override fun onAnimationStart(animation: Animator?) {
                }
            })
            animationView.playAnimation()
        }
    }

    /**
     * Lets the current looping animation finish its present cycle, so the sequence moves on.
     */
    fun next() {
        animationView.repeatCount = 0
    }

    /**
     * Stops the sequence without ending it: a cancelled animator also reports its end, which must
     * not move the sequence on.
     */
    fun cancel() {
        animationView.removeAllAnimatorListeners()
        animationView.cancelAnimation()
    }
}
