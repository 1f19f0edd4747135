/*
 * Immutable base record for a content item: an id, texts, tag, category and label sets, attribute
 * and bundle maps, an extras bundle, a timestamp and an enabled flag. All are set once in the
 * constructor and exposed both as public final fields and through getters. getBundleFor chooses
 * between the extras bundle and the per-class bundle map.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;
import java.util.Set;

public abstract class ContentDescriptor
{
	public ContentDescriptor(String id, Set<?> tags, String title, Map<String, String> attributes, Bundle extras, Set<String> categories, Set<String> labels, Map<String, Bundle> bundles, String subtitle, String description, long timestamp, boolean enabled)
	{
		// Each getClass call throws NullPointerException for a null collection, map or bundle, so
		// construction fails at once; id, title, subtitle and description are not checked and may
		// be null.
		tags.getClass();
		attributes.getClass();
		extras.getClass();
		categories.getClass();
		labels.getClass();
		bundles.getClass();
		// References are stored as passed, so later changes the caller makes to these collections
		// show through the getters.
		this.id = id;
		this.tags = tags;
		this.title = title;
		this.attributes = attributes;
		this.extras = extras;
		this.categories = categories;
		this.labels = labels;
		this.bundles = bundles;
		this.subtitle = subtitle;
		this.description = description;
		this.timestamp = timestamp;
		this.enabled = enabled;
	}
	
	public final Bundle getBundleFor(Class clazz)
	{
		clazz.getClass();
		Bundle bundle;
		// TypedExtra is answered from extras; any other class is looked up by its fully qualified
		// name in bundles, giving null when no entry exists.
		if (clazz == TypedExtra.class)
		{
			bundle = extras;
		} else
		{
			bundle = bundles.get(clazz.getName());
		}
		return (Bundle)bundle;
	}

	public final Map<String, Bundle> getBundles()
	{
		return bundles;
	}

	public String getId()
	{
		return id;
	}

	public final Set<?> getTags()
	{
		return tags;
	}

	public final String getTitle()
	{
		return title;
	}

	public final Map<String, String> getAttributes()
	{
		return attributes;
	}

	public final Bundle getExtras()
	{
		return extras;
	}

	public final Set<String> getCategories()
	{
		return categories;
	}

	public final Set<String> getLabels()
	{
		return labels;
	}

	public final long getTimestamp()
	{
		return timestamp;
	}

	public final String getSubtitle()
	{
		return subtitle;
	}

	public final String getDescription()
	{
		return description;
	}

	public final boolean isEnabled()
	{
		return enabled;
	}

	
	public final String id;
	public final Set<?> tags;
	public final String title;
	public final Map<String, String> attributes;
	public final Bundle extras;
	public final Set<String> categories;
	public final Set<String> labels;
	public final Map<String, Bundle> bundles;
	public final String subtitle;
	public final String description;
	public final long timestamp;
	public final boolean enabled;
}
