/*
 * Draws a four-step progress bar of dots joined by lines, centred vertically inside its padding.
 * The step given to setStep decides each dot's look: passed steps get the filled dot, the current
 * step gets the ringed dot and later steps get the plain dot. Each connecting line takes the
 * active paint only once the step it leaves is passed. onSizeChanged must run before anything is
 * drawn, since it supplies the spacing and offset that onDraw needs. setBlue swaps the accent
 * drawables and colour.
 */
package com.accenture.myrenault.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import com.accenture.myrenault.R
import unnamed.ResourceColors

class IviBreadCrumb @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr :Int = 0) : View(context, attrs, defStyleAttr) {

    private val circleSize = resources.getDimension(R.dimen.circle_size)
    /**
     * Steps count from 1 and values are not range-checked; with a value above 4, every dot but the
     * last draws as passed and all lines as active.
     */
    private var currentStep = 1

    private val dotWithoutCircle : Drawable
    private var dotWithCircle : Drawable? = null
    private var selectedDotWithoutCircle : Drawable? = null

    /**
     * -1 means the spacing and offset have not been measured yet; onDraw draws nothing while
     * either still holds it.
     */
    private var stepSpacing : Float = -1f
    private var topOffset : Float = -1f
    private val activePaint : Paint =

            Paint()
    private val inactivePaint : Paint = Paint()
    private val lineWidth : Float = resources.getDimension(R.dimen.one_dp)

    init {
        // Each dot drawable gets square bounds of circleSize at its own origin, so drawing it
        // after a canvas translate places it in the current slot.
        dotWithoutCircle = context.getDrawable(R.drawable.dot_without_circle) as Drawable
        dotWithoutCircle.setBounds(0, 0, circleSize.toInt(), circleSize.toInt())
        dotWithCircle = context.getDrawable(R.drawable.yellow_dot_with_circle)
        dotWithCircle?.setBounds(0, 0, circleSize.toInt(), circleSize.toInt())
        selectedDotWithoutCircle = context.getDrawable(R.drawable.yellow_dot_without_circle)
        selectedDotWithoutCircle?.setBounds(0, 0, circleSize.toInt(), circleSize.toInt())
        activePaint.color = ResourceColors.getColor(resources, R.color.colorRenault)
        inactivePaint.color = ResourceColors.getColor(resources, R.color.colorLightGray)
        activePaint.strokeWidth = lineWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if(stepSpacing == -1f || topOffset == -1f) return
        //pos 1
        canvas?.save()
        // The slot origin moves right by circleSize + stepSpacing per step; each line runs from
        // the right edge of one dot to the left edge of the next, at half the dot height.
        canvas?.translate(paddingLeft.toFloat(), topOffset)
        if(currentStep == 1)
            dotWithCircle?.draw(canvas)
        else selectedDotWithoutCircle?.draw(canvas)

        canvas?.drawLine(circleSize, circleSize/2, circleSize + stepSpacing, circleSize/2, if(currentStep == 1) inactivePaint else activePaint)
        canvas?.translate(circleSize + stepSpacing, 0f)
        //pos2
        if(currentStep == 2) dotWithCircle?.draw(canvas)
        else if(currentStep < 2) dotWithoutCircle.draw(canvas)
        else selectedDotWithoutCircle?.draw(canvas)
        canvas?.drawLine(circleSize, circleSize/2, circleSize + stepSpacing, circleSize/2, if(currentStep <= 2) inactivePaint else activePaint)
        canvas?.translate(circleSize + stepSpacing, 0f)

        //pos3
        if(currentStep == 3) dotWithCircle?.draw(canvas)
        else if(currentStep < 3) dotWithoutCircle.draw(canvas)
        else selectedDotWithoutCircle?.draw(canvas)
        canvas?.drawLine(circleSize, circleSize/2, circleSize + stepSpacing, circleSize/2, if(currentStep <= 3) inactivePaint else activePaint)
        canvas?.translate(circleSize + stepSpacing, 0f)

        //pos4
        if(currentStep == 4) dotWithCircle?.draw(canvas)
        else dotWithoutCircle.draw(canvas)
        canvas?.restore()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Four dots plus three gaps fill the padded width. Example: width 300, no padding and
        // circleSize 20 give (300 - 80) / 3 ≈ 73.3 per gap.
        stepSpacing = (width - (paddingLeft + paddingRight + 4 * circleSize))/3
        // height/2 is integer division before the float subtraction; height 41 and circleSize 20
        // give 20 - 10 = 10.
        topOffset = (height/2) - (circleSize/2).toFloat()
    }

    /**
     * Only the active paint and the ringed and filled dots change; the plain dot and the inactive
     * line colour keep their init values. The new drawables need their bounds set again before
     * they can draw.
     */
    fun setBlue(){
        activePaint.color = ResourceColors.getColor(resources, R.color.colorZe)
        dotWithCircle = context.getDrawable(R.drawable.blue_dot_with_circle)
        dotWithCircle?.setBounds(0, 0, circleSize.toInt(), circleSize.toInt())
        selectedDotWithoutCircle = context.getDrawable(R.drawable.blue_dot_without_circle)
        selectedDotWithoutCircle?.setBounds(0, 0, circleSize.toInt(), circleSize.toInt())
        invalidate()
    }

    fun setStep(step : Int){
        currentStep = step
        invalidate()
    }


}
