/*
 * Static binding helpers that push values into views. They cover the card corner radius in dp,
 * image loading through ImageLoader with GIF detection, and visibility and start-margin toggles.
 * They also choose icons, tints and badges from state strings or flags. Most helpers wrap their
 * work in try/catch for Exception: the image loaders ignore what they catch, while the icon, tint
 * and badge helpers print the stack trace.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public abstract class ViewBindingAdapters
{
	public static void setCardRadius( @NonNull CardView cardView, @NonNull Integer value)
	{
		Context context = cardView.getContext();

		// value is read as dp and converted to pixels with the card's own context before it
		// becomes the corner radius.
		cardView.setRadius(DisplayUtils.dpToPx(context, value));
	}

	public static void loadImageAnimated(ImageView imageView, String url)
	{
		ImageLoader loader = new ImageLoader(imageView.getContext());

		try
		{
			loader.setShowPlaceholder(false);
			loader.setAnimated(true);

			// A null or empty URL loads nothing. Any URL containing ".gif" anywhere, such as
			// "a.gif?x=1", goes to loadGif; all others go to load.
			if (!TextUtils.isEmpty(url))
			{
				if (url.contains(".gif"))
				{
					loader.loadGif(url, imageView);
				} else
				{
					loader.load(url, imageView, true);
				}
			}
		} catch (Exception ignored)
		{
		}
	}

	/**
	 * Same flow as loadImageAnimated, but with animation turned off.
	 */
	public static void loadImage(ImageView imageView, String url)
	{
		ImageLoader loader = new ImageLoader(imageView.getContext());

		try
		{
			loader.setShowPlaceholder(false);
			loader.setAnimated(false);

			if (!TextUtils.isEmpty(url))
			{
				if (url.contains(".gif"))
				{
					loader.loadGif(url, imageView);
				} else
				{
					loader.load(url, imageView, true);
				}
			}
		} catch (Exception ignored)
		{
		}
	}

	public static void loadImageIfPresent(ImageView imageView,  String url)
	{
		ImageLoader loader = new ImageLoader(imageView.getContext());

		try
		{
			loader.setShowPlaceholder(false);
			loader.setAnimated(false);

			// Only null is skipped here, unlike loadImage, so an empty string still reaches load.
			if (url != null)
			{
				if (url.contains(".gif"))
				{
					loader.loadGif(url, imageView);
				} else
				{
					loader.load(url, imageView, true);
				}
			}
		} catch (Exception ignored)
		{

		}
	}

	public static void setVisible(View view, boolean visible)
	{
		// GONE removes the view from layout, while setVisibleOrHidden uses INVISIBLE, which keeps
		// its space.
		view.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public static void setVisibleOrHidden(View view, boolean visible)
	{
		view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
	}

	public static void setStartMargin(View view, boolean expanded)
	{
		// The view's layout params must be RelativeLayout.LayoutParams, or the cast throws. The
		// margins are raw pixels with no dp conversion, and setLayoutParams reapplies the params
		// so the change takes effect.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)view.getLayoutParams();
		params.setMarginStart(expanded ? 60 : 30);
		view.setLayoutParams(params);
	}

	public static void setCompoundDrawableForState( @Nullable View view, DiscountItem discount)
	{
		try
		{

			Drawable drawable;

			
			if (view instanceof AppCompatTextView)
			{
				// A null or disabled discount gives no drawable, and the text view's existing
				// compound drawables stay as they are.
				if(discount != null && discount.isEnabled())
				{
					// Types "1", "2" and "4" each pick their own icon pair; "3" and any unknown
					// type share the lock pair, and isActive chooses between the two icons.
					switch (discount.getType())
					{
						case "1":
							if(discount.isActive())
								drawable = view.getResources().getDrawable(R.drawable.icon_dart);
							else
								drawable = view.getResources().getDrawable(R.drawable.icon_gift);
							break;
						case "2":
							if(discount.isActive())
								drawable = view.getResources().getDrawable(R.drawable.icon_tier2);
							else
								drawable = view.getResources().getDrawable(R.drawable.icon_bell);
							break;
						case "4":
							if(discount.isActive())
								drawable = view.getResources().getDrawable(R.drawable.icon_list_active);
							else
								drawable = view.getResources().getDrawable(R.drawable.icon_list);
							break;
						case "3":
						default:
							if(discount.isActive())
								drawable = view.getResources().getDrawable(R.drawable.icon_lock_active);
							else
								drawable = view.getResources().getDrawable(R.drawable.icon_lock);
							break;
					}
				}
				else
				{
					drawable = null;

				}

				if(drawable != null) {
					// setCompoundDrawablesRelative draws with the drawable's current bounds, so
					// the bounds are set to its minimum size first; it is placed at the start
					// side.
					drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
					((AppCompatTextView) view).setCompoundDrawablesRelative(drawable, null, null, null);
					((AppCompatTextView) view).setCompoundDrawablePadding((int) view.getResources().getDimension(R.dimen.item_icon_padding));
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	public static void setPrimaryIcon(View view, String state)
	{
		try
		{
			if (view instanceof ImageView)
			{
				// A null state makes the switch throw NullPointerException, which is caught below.
				// "3" and any unknown state show lockprim.
				switch (state)
				{
					case "1":
						((ImageView)view).setImageResource(R.drawable.icondart);
						break;
					

					case "2":
						((ImageView)view).setImageResource(R.drawable.icontier2);
						break;
					

					case "4":
						((ImageView)view).setImageResource(R.drawable.iconstar);
						break;
					

					case "3":
					default:
						((ImageView) view).setImageResource(R.drawable.lockprim);
			}

			

		}
		} catch (Exception e)
		{
			e.printStackTrace();
		}

	}

	public static void setSecondaryIcon(@Nullable View view, String state)
	{
		try
		{
			if (view instanceof ImageView)
			{
				// Same state mapping as setPrimaryIcon, using the secondary drawables; the locksec
				// icon is the fallback.
				switch (state)
				{
					case "1":
						((ImageView) view).setImageResource(R.drawable.icondartsec);
						break;

					case "2":
						((ImageView) view).setImageResource(R.drawable.icontier2sec);
						break;

					case "4":
						((ImageView) view).setImageResource(R.drawable.iconstarsec);
						break;

					case "3":
					default:
						((ImageView) view).setImageResource(R.drawable.locksec);
				}
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void setButtonTint(@Nullable View view, @NonNull Boolean bool)
	{
		try
		{

			if (view instanceof Button)
			{
				// Unboxing a null bool throws NullPointerException, which is caught below. true
				// applies the expanded tint color and false the collapsed one.
				if (bool)
				{
					((Button) view).setCompoundDrawableTintList(ColorStateList.valueOf(view.getContext().getResources().getColor(R.color.buttonTintExpanded)));
				} else
				{

					((Button) view).setCompoundDrawableTintList(ColorStateList.valueOf(view.getContext().getResources().getColor(R.color.buttonTintCollapsed)));

				}
			}
		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static void setImageWithFlag(ImageView imageView, Boolean messageFlags)
	{
		try
		{
			// The default badge is set first and replaced only when the flag is true. A null flag
			// throws on unboxing after the default badge is already shown.
			imageView.setImageResource(R.drawable.badge);
			if(messageFlags)
			{
				imageView.setImageResource(R.drawable.badgeround);
			}
		}catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	
}
