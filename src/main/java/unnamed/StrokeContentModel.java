/*
 * Immutable description of a Lottie stroke: name, opacity, dash pattern, color, offset, width,
 * cap, join, miter limit and hidden flag. createContent builds a StrokeContent for a drawable and
 * layer and passes this model along, so the content reads its values from here. The nested enums
 * translate cap and join styles into android.graphics.Paint constants.
 */
package unnamed;

import android.graphics.Paint;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public class StrokeContentModel implements ContentModel
{
	public final String name;
	public final AnimatableFloatValue opacity;
	/**
	 * Animated values that make up the dash pattern, kept in the order given.
	 */
	public final List<AnimatableFloatValue> dashes;
	public final AnimatableColorValue color;
	public final AnimatableOffset offset;
	public final AnimatableFloatValue width;
	public final float miterLimit;
	public final LineCap lineCap;
	public final LineJoin lineJoin;
	public final boolean hidden;

	public StrokeContentModel(String name,
							  AnimatableFloatValue opacity,
							  List<AnimatableFloatValue> dashes,
							  AnimatableColorValue color,
							  AnimatableOffset offset,
							  AnimatableFloatValue width,
							  LineCap capType,
							  LineJoin joinType,
							  float miterLimit,
							  boolean hidden)
	{
		this.name = name;
		this.opacity = opacity;
		this.dashes = dashes;
		this.color = color;
		this.offset = offset;
		this.width = width;
		// The constructor takes capType and joinType before miterLimit, an order unlike the field
		// order, so callers must follow the parameter list.
		lineCap = capType;
		lineJoin = joinType;
		this.miterLimit = miterLimit;
		this.hidden = hidden;
	}

	@Override
	public ContentNode createContent( final LottieDrawable drawable, final LottieComposition composition, final BaseLayer layer)
	{
		// A new StrokeContent is built on each call, so each layer gets its own content sharing
		// this model.
		return new StrokeContent(drawable, layer, this);
	}

	public LineCap getLineCap()
	{
		return lineCap;
	}

	public AnimatableColorValue getColor()
	{
		return color;
	}

	public AnimatableFloatValue getOpacity()
	{
		return opacity;
	}

	public LineJoin getLineJoin()
	{
		return lineJoin;
	}

	public List<AnimatableFloatValue> getDashes()
	{
		return dashes;
	}

	public float getMiterLimit()
	{
		return miterLimit;
	}

	public String getName()
	{
		return name;
	}

	public AnimatableOffset getOffset()
	{
		return offset;
	}

	public AnimatableFloatValue getWidth()
	{
		return width;
	}

	public boolean isHidden()
	{
		return hidden;
	}

	public enum LineCap
	{
		BUTT, ROUND, UNKNOWN;

		/**
		 * BUTT and ROUND map directly to Paint.Cap; UNKNOWN has no case.
		 */
		public Paint.Cap toPaintCap()
		{
			switch (this)
			{
				case BUTT:
					return Paint.Cap.BUTT;
				case ROUND:
					return Paint.Cap.ROUND;
			}
			// UNKNOWN falls out of the switch and lands here, so UNKNOWN.toPaintCap() gives
			// Paint.Cap.SQUARE.
			return Paint.Cap.SQUARE;
		}
	}

	public enum LineJoin
	{
		MITER, ROUND, BEVEL;

		public Paint.Join toPaintJoin()
		{
			switch (this)
			{
				case MITER:
					return Paint.Join.MITER;
				case ROUND:
					return Paint.Join.ROUND;
				case BEVEL:
					return Paint.Join.BEVEL;
			}
			// Each of the three constants has a case, so this line runs only because Java needs a
			// return after the switch.
			return null;
		}
	}
}
