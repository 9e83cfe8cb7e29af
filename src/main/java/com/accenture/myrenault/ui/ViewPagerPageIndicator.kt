/*
 * Row of page indicators that follows a ViewPager once registered as its page-change listener.
 * Only onPageSelected acts: it moves the highlighted position and redraws. Colours, radii,
 * spacing, gravity and the circle-or-check mode come from styled attributes at construction, and
 * setPagerSize sets how many indicators there are. computeFirstXY places the row and must rerun
 * whenever the count or the view size changes. drawIndicators then steps a translated canvas
 * across equal slots, styling each slot by whether it comes before, at or after the current
 * position.
 */
package com.accenture.myrenault.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorRes
import androidx.viewpager.widget.ViewPager
import com.accenture.myrenault.R
import unnamed.ResourceColors

class ViewPagerPageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr :Int = 0) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    /**
     * Half the width of each slot: the largest of both radii and half the check icon's size, so
     * every mark fits in the same slot.
     */
    private var indicatorRadius: Float = 0f
    private var indicatorSpace: Float = 0f
    private var defaultPaint: Paint = Paint()
    private var selectedPaint: Paint = Paint()
    @ColorRes private var indicatorColor: Int =  R.color.colorPrimaryDark
    @ColorRes private var selectedIndicatorColor: Int =  R.color.colorRenault
    private var pagerSize: Int = 0
    private var indicatorStartX: Float = 0f
    private var indicatorTop: Float = 0f
    private var currentPosition: Int = 0
    private var normalRadius: Float = 0f
    private var selectedRadius: Float = 0f
    private var gravity: Int = Gravity.CENTER
    /**
     * When false, positions before the current one show the check icon instead of a circle.
     */
    private var useCircles = true
    private var checkIcon: Drawable

    init {
        defaultPaint.isAntiAlias = true
        selectedPaint.isAntiAlias = true
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.ViewPagerpageIndicator, 0, 0)
        // This must be loaded before the try block, because setSelectedIndicatorColor tints it.
        checkIcon = resources.getDrawable(R.drawable.ic_check, context.theme)
        checkIcon.bounds = Rect(0, 0, checkIcon.intrinsicWidth, checkIcon.intrinsicHeight)
        try {
            // Attributes are read by raw index into the styleable array, so each index must match
            // that attribute's position in R.styleable.ViewPagerpageIndicator.
            setSelectedIndicatorColor(array.getResourceId(4, R.color.colorRenault))
            setIndicatorColor(array.getResourceId(1, R.color.colorPrimaryDark))
            normalRadius = array.getDimension(3, resources.getDimension(R.dimen.pager_indicator_radius))
            selectedRadius = array.getDimension(5, resources.getDimension(R.dimen.pager_indicator_radius))
            indicatorRadius = Math.max(selectedRadius, normalRadius)
            indicatorRadius = Math.max(indicatorRadius, Math.max(checkIcon.intrinsicWidth / 2f, checkIcon.intrinsicHeight / 2f))//radius is at least half the icon size
            indicatorSpace = array.getDimension(6, resources.getDimension(R.dimen.pager_indicator_space))
            gravity = array.getInt(2, Gravity.CENTER)
            useCircles = array.getBoolean(0, true)
        } finally {
            // The TypedArray is recycled even when reading an attribute fails.
            array.recycle()
        }
    }

    fun setPagerSize(size: Int) {
        pagerSize = size
        // The row's start depends on the count, so it is recomputed here as well as in
        // onSizeChanged.
        computeFirstXY()
        invalidate()
    }

    fun getPagerSize(): Int = pagerSize


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

    override fun onPageSelected(position: Int) { setCurrentPosition(position) }

    /**
     * The position is not checked against pagerSize; a position at or beyond it marks every
     * indicator as passed.
     */
    fun setCurrentPosition(position: Int) { currentPosition = position
        invalidate()
    }

    fun getCurrentPosition(): Int = currentPosition

    override fun onPageScrollStateChanged(state: Int) {  }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With no pages set, nothing is drawn.
        if(pagerSize != 0)
            drawIndicators(canvas)

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        computeFirstXY()
    }

    private fun drawIndicators(canvas: Canvas?) {
        if (canvas == null) return
        canvas.save()
        canvas.translate(indicatorStartX, indicatorTop)
        for (pos in 0 until pagerSize) {
            if(pos == currentPosition){
                // Circles are centred in the slot at (indicatorRadius, indicatorRadius), so a
                // radius smaller than the slot leaves a margin around the circle.
                canvas.drawCircle(indicatorRadius, indicatorRadius, selectedRadius, selectedPaint)
            }else if(pos > currentPosition){
                canvas.drawCircle(indicatorRadius, indicatorRadius, normalRadius, defaultPaint)
            }else{
                // In check mode the icon is drawn from the slot's top-left corner at its intrinsic
                // size, not centred in the slot.
                if(useCircles)
                    canvas.drawCircle(indicatorRadius, indicatorRadius, normalRadius, defaultPaint)
                else
                    checkIcon.draw(canvas)
            }
            //translate to start of next circle
            canvas.translate(indicatorSpace + indicatorRadius * 2, 0f)
        }
        canvas.restore()
    }

    private fun computeFirstXY(){
        // START and END both begin at paddingStart; any other gravity centres the row. Example:
        // width 200, indicatorRadius 5, three pages and space 10 give (200 - (30 + 20)) / 2 = 75.
        val firstX =
                if(gravity == Gravity.START || gravity == Gravity.END) paddingStart.toFloat()
                else
                    (width - (indicatorRadius * 2 * pagerSize + indicatorSpace * ( pagerSize - 1)))/2
        indicatorStartX = firstX
        // height/2 is integer division; subtracting the radius centres the slot vertically.
        indicatorTop = (height/2 - indicatorRadius)
    }

    fun setSelectedIndicatorColor(@ColorRes color: Int) {
        selectedIndicatorColor = color
        selectedPaint.color = ResourceColors.getColor(resources, selectedIndicatorColor)
        // mutate gives this drawable its own state, so the tint does not reach other users of the
        // same resource.
        checkIcon = checkIcon.mutate()
        checkIcon.setColorFilter(selectedPaint.color, PorterDuff.Mode.SRC_ATOP)
        invalidate()
    }

    fun getSelectedIndicatorColor() = selectedIndicatorColor

    fun setIndicatorColor(@ColorRes color: Int) {
        indicatorColor = color
        defaultPaint.color = ResourceColors.getColor(resources, indicatorColor)
        invalidate()
    }

    fun getIndicatorColor() = indicatorColor
}
