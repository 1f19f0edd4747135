/*
 * Keyframe data set for TextFrame values, which jump from one value to the next instead of
 * interpolating; a value callback can replace that choice, and setValueFormatter adapts a
 * string-only callback into one.
 */
package unnamed;

import java.util.List;

public class ListDataSet extends BaseDataSet {
  public ListDataSet(List<Keyframe<TextFrame>> frames) {
      super(frames);
    }

  @Override
  public TextFrame getValue(Keyframe<TextFrame> keyframe, float progress) {
      // Open-ended keyframes pass xEnd as Float.MAX_VALUE and a missing endValue as the start
      // value, so the callback never receives null bounds.
      if (valueCallback != null) {
        return valueCallback.getValue(
            keyframe.x,
            keyframe.xEnd == null ? Float.MAX_VALUE : keyframe.xEnd,
            keyframe.startValue,
            keyframe.endValue == null ? keyframe.startValue : keyframe.endValue,
            progress,
            getFrameStart(),
            getFrameEnd());
      } else {
          // Without a callback the start value holds until progress is exactly 1f; at 0.99 the
          // start frame is still shown.
          if (progress == 1f && keyframe.endValue != null) {
              return keyframe.endValue;
          }
          return keyframe.startValue;
        }
    }

  public void setValueFormatter(ValueCallback<String> formatter) {
      // One KeyFrameData and one TextFrame are shared by every call, so each returned TextFrame is
      // overwritten by the next call. The style fields are copied from the end value when the
      // fraction is 1, otherwise from the start value.
      KeyFrameData<String> formatterData = new KeyFrameData<>();
      final TextFrame output = new TextFrame();
      super.setValueCallback(new ValueCallback<TextFrame>() {
          @Override
          public TextFrame getValue(KeyFrameData<TextFrame> value) {
              formatterData.set(value.getStartFrame(), value.getEndFrame(), value.getStartValue().text, value.getEndValue().text, value.getProgress(), value.getFraction(), value.getDuration());
              String text = formatter.getValue(formatterData);
              TextFrame source =
                  value.getFraction() == 1f ? value.getEndValue() : value.getStartValue();
              output.set(text, source.fontName, source.size, source.justification, source.tracking, source.lineHeight, source.baselineShift, source.color, source.strokeColor, source.strokeWidth, source.strokeOverFill, source.boxPosition, source.boxSize);

              return output;
            }
        });
    }
}
