package unnamed;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Hides typed text on screen by exposing the source through a CharSequence wrapper, so the
 * underlying text is only read for its length and sub-ranges.
 */
public final class PasswordMaskTransformation extends PasswordTransformationMethod {

  // Shows every character of the wrapped text as '*'
  static final class MaskedCharSequence implements CharSequence {
    private CharSequence text;

    public MaskedCharSequence(CharSequence t) {
      text = t;
    }

    @Override
    public final char charAt(int i) {
      return '*';
    }

    @Override
    public final int length() {
      return text.length();
    }

    @Override
    public final CharSequence subSequence(int i, int j) {
      // Like charAt, this exposes the range only as asterisks.
      return new MaskedCharSequence(text.subSequence(i, j));
    }
  }

  @Override
  public final CharSequence getTransformation(CharSequence source, View view) {
    return new MaskedCharSequence(source);
  }
}
