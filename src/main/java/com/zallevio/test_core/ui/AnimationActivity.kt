/*
 * Demonstrates four Android animation styles on one button, mBinding.btTest. The first is a
 * view-animation set that scales and fades it. The second is a ValueAnimator that drives its alpha
 * through MyInterpolator and MyEl. The third sweeps its background color with ArgbEvaluator, and
 * the fourth is an ObjectAnimator that nudges its translationX. initView wires the button click to
 * show a toast and then run buildAnimation4. Each build method creates a fresh animator and starts
 * it at once, and the button is the only state they share.
 */
package com.zallevio.test_core.ui

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation

import com.zallevio.core.base.simple.BaseSimpleActivity
import com.zallevio.core.extension.safeClickListener
import com.zallevio.core.extension.toast
import com.zallevio.test_core.R
import com.zallevio.test_core.databinding.ActivityAnimationBinding

class AnimationActivity : BaseSimpleActivity<ActivityAnimationBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        setTitle("动画")
        val animation =
            AnimationUtils.loadAnimation(this, R.anim.scale)
        mBinding.btTest.safeClickListener {
            toast("点击了")
            buildAnimation4()
        }
    }

    private fun buildAnimation() {
        //创建一个AnimationSet对象，参数为Boolean型，
        //true表示子动画共用AnimationSet的interpolator，false则是各自使用自己的
        //AnimationSet中可以放Animation
        //初始化showAnima
        val showAnima = AnimationSet(true)
        //初始化一个ScaleAnimation
        val scaleAnima = ScaleAnimation(
            0.5f, 1.2f, 0.5f, 1.2f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // The scale above runs from 0.5x to 1.2x on both axes around the view's centre, because
        // both pivots are RELATIVE_TO_SELF 0.5.
        scaleAnima.setDuration(2000) //设置动画持续时间
        scaleAnima.setRepeatCount(Animation.INFINITE) //设置动画重复次数
        scaleAnima.setRepeatMode(Animation.RESTART) //设置从头重新执行
        scaleAnima.setFillAfter(true)

        // Fades from fully opaque to half opacity. It sets no duration of its own, so it runs with
        // the 2000 ms that the set pushes down to its children.
        val alphaAnima = AlphaAnimation(1f,0.5f)
        showAnima.apply {
            duration = 2000
            fillAfter = true
            addAnimation(scaleAnima) //添加进AnimationSet
            addAnimation(alphaAnima) //添加进AnimationSet
            repeatCount = 1000
            repeatMode = Animation.RESTART
            interpolator = LinearInterpolator()
        }
        //最后开始执行
        mBinding.btTest.startAnimation(showAnima)
    }

    private fun buildAnimation2() {
        // Three keyframes make alpha dip from 1.0 to 0.5 and back. MyInterpolator hands over 1 -
        // t, but because the values are symmetric the reversed run traces the same dip. At t =
        // 0.25 the fraction is 0.75, which falls halfway up the second segment and gives 0.75, the
        // same value a forward run gives.
        val animator = ValueAnimator.ofFloat(1.0f, 0.5f, 1.0f)
        animator.interpolator = MyInterpolator()
        animator.addUpdateListener{
            // The cast holds because MyEl returns a Float. A non-Float value would throw here.
            mBinding.btTest.alpha = it.animatedValue as Float
        }
        animator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                toast("动画结束")
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }

        })
        animator.setEvaluator(MyEl())
        animator.duration = 3000
        animator.start()
    }

    private fun buildAnimation3() {
        // Colors are packed ARGB ints, and the ArgbEvaluator set below blends them channel by
        // channel. Plain int interpolation between the packed values would pass through unrelated
        // colors.
        val animator = ValueAnimator.ofInt(Color.YELLOW, Color.BLUE)
        animator.addUpdateListener {
            mBinding.btTest.setBackgroundColor(it.animatedValue as Int)
        }
        //直接使用系统提供的ArgbEvaluator
        animator.setEvaluator(ArgbEvaluator())
        animator.duration = 3000
        animator.start()
    }

    private fun buildAnimation4() {
        val translationX = mBinding.btTest.translationX
        // The keyframes start and end at the current translationX, so the button moves 100 px
        // along x and returns to where it was. The string names the property that ObjectAnimator
        // sets through setTranslationX.
        val animation = ObjectAnimator.ofFloat(mBinding.btTest, "translationX", translationX ,translationX + 100f, translationX)
        animation.duration = 2000
        // The 200 ms delay comes before the 2000 ms run, so the button settles 2.2 s after the
        // click.
        animation.startDelay = 200
        animation.start()
    }

    override fun initData() {
    }
}
