/*
 * Draws a group of contents several times, each copy under its own matrix and with its own alpha.
 * The first e call removes every content that precedes this one from the shared iterator and wraps
 * them in a dm0 held in j; b, d, g, getPath and h all dereference j, so e must run before them.
 * Copy count and offset are read from g and h on every draw, and i supplies the per-copy matrix
 * and the start and end opacities. The constructor passes this to g.a, h.a and i.b, and a() calls
 * c.invalidateSelf().
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public class zb4
    implements t81,
        tq3,
        c02,
        wx.b,
        tm2 {

  public final Matrix a = new Matrix();
  public final Path b = new Path();

  public final o23 c;
  public final yx d;
  public final String e;
  public final boolean f;
  public final wx g;
  public final wx h;

  public final uf5 i;

  public dm0 j;

  public zb4(o23 lottieDrawable, yx layer, yb4 repeater) {
    this.c = lottieDrawable;
    this.d = layer;
    this.e = repeater.c();
    this.f = repeater.f();

    g = repeater.b().a();
    layer.i(g);
    g.a(this);

    h = repeater.d().a();
    layer.i(h);
    h.a(this);

    i = repeater.e().b();
    i.a(layer);
    i.b(this);
  }

  @Override
  public void a() {
    c.invalidateSelf();
  }

  @Override
  public void b(List contentsBefore, List contentsAfter) {
    j.b(contentsBefore, contentsAfter);
  }

  @Override
  public void d(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
    j.d(outBounds, parentMatrix, applyParents);
  }

  @Override
  public void e(ListIterator contentsIterator) {
    // The content group is only built once.
    if (j != null) {
      return;
    }

    // We want to hand the content group all contents that come before the repeater.

    // Scroll down to the repeater.
    while (contentsIterator.hasPrevious() && contentsIterator.previous() != this) {
      // Do nothing.
    }

    List<xk0> contentsBefore = new ArrayList<>();

    while (contentsIterator.hasPrevious()) {
      // Removing while walking means these contents leave the outer list and are drawn only
      // through j; the reverse below restores their original order.
      contentsBefore.add((xk0) contentsIterator.previous());
      contentsIterator.remove();
    }

    Collections.reverse(contentsBefore);

    j = new dm0(c, d, "Repeater", f, contentsBefore, null);
  }

  @Override
  public void f(Object property, f33 callback) {
    if (i.c(property, callback)) {
      return;
    }

    // Properties are matched by identity; one that i.c rejects and that is neither y23.u nor y23.v
    // is ignored.
    if (property == y23.u) {
      g.o(callback);
    } else if (property == y23.v) {
      h.o(callback);
    }
  }

  @Override
  public void g(rm2 keyPath, int depth, List accumulator,
      rm2 currentPartialKeyPath) {
    me3.k(keyPath, depth, accumulator, currentPartialKeyPath, this);

    // Resolve inner content keypaths.
    for (int i = 0; i < j.j().size(); i++) {
      xk0 content = (xk0) j.j().get(i);
      if (content instanceof tm2) {
        tm2 element = (tm2) content;
        me3.k(keyPath, depth, accumulator, currentPartialKeyPath, element);
      }
    }
  }

  @Override
  public String getName() {
    return e;
  }

  @Override
  public Path getPath() {
    final Path contentPath = j.getPath();
    // a and b are reused across calls, so the returned Path is overwritten by the next getPath
    // call.
    b.reset();
    float copies = (Float) g.h();
    float offset = (Float) h.h();
    // A fractional count is truncated: copies 2.7 with offset 0.5 adds two copies, at indexes 1.5
    // then 0.5.
    for (int i = (int) copies - 1; i >= 0; i--) {
      a.set(this.i.g(i + offset));
      b.addPath(contentPath, a);
    }
    return b;
  }

  @Override
  public void h(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
    float copies = (Float) g.h();
    float offset = (Float) h.h();
    float startOpacity = (Float) this.i.i().h() / 100f;
    float endOpacity = (Float) this.i.e().h() / 100f;
    for (int i = (int) copies - 1; i >= 0; i--) {
      a.set(parentMatrix);

      a.preConcat(this.i.g(i + offset));

      // With 3 copies the fraction passed to me3.i is 2/3, 1/3, then 0 as the loop counts down;
      // opacities were divided by 100, so 100 becomes 1.0.
      float amount = i / copies;
      int newAlpha = (int) (parentAlpha * me3.i(startOpacity, endOpacity, amount));

      j.h(canvas, a, newAlpha);
    }
  }
}
