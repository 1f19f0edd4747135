package unnamed;

import androidx.core.util.Pools;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Manages the set of {@link ModelLoader}s that can be used to load data of particular types from
 * particular models.
 *
 * 管理一组
 * {@link ModelLoader}
 * 这些代码可用于从特定模型加载特定类型的数据。
 */
public class ModelLoaderRegistry {

  public static final MultiFactory DEFAULT_FACTORY = new MultiFactory();
  public static final ModelLoader<Object, Object> EMPTY_LOADER = new EmptyModelLoader();

  /**
   * Order matters: earlier entries are tried first and come first in the returned or combined
   * loaders.
   */
  public final List<Entry<?, ?>> entries = new ArrayList<>();
  /**
   * Entries whose factory is currently building; lets loaders that request each other break the
   * cycle.
   */
  public final Set<Entry<?, ?>> loadingEntries = new HashSet<>();
  public final Pools.Pool<List<Throwable>> pool;
  public final MultiFactory factory;

  @SuppressWarnings("unchecked")
  public static <Model, Data> ModelLoader<Model, Data> getEmptyLoader() {
    // One shared instance serves every model and data pair; the cast is unchecked, but this loader
    // never produces data.
    return (ModelLoader<Model, Data>) EMPTY_LOADER;
  }

  public ModelLoaderRegistry(Pools.Pool<List<Throwable>> throwableListPool) {
    this(throwableListPool, DEFAULT_FACTORY);
  }

  public ModelLoaderRegistry(Pools.Pool<List<Throwable>> throwableListPool, MultiFactory factory) {
    pool = throwableListPool;
    this.factory = factory;
  }

  /**
   * Not synchronized itself; callers must already hold the registry lock, as append does.
   */
  public final void add(
      Class<?> modelClass,
      Class<?> dataClass,
      ModelLoaderFactory<?, ?> factory,
      boolean append) {
    Entry<?, ?> entry = new Entry(modelClass, dataClass, factory);
    // append puts the entry at the end; otherwise it goes to the front and is tried before all
    // others.
    entries.add(append ? entries.size() : 0, entry);
  }

  /**
   * Adds a new {@link ModelLoader} that will be appended to existing loaders
   * handling the given data type and model type.
   *
   * 添加一个新的
   * {@link ModelLoader}
   * 将附加到现有加载程序中。
   * 处理给定的数据类型和模型类型。
   */
  public synchronized <Model, Data> void append(
      Class<Model> modelClass,
      Class<Data> dataClass,
      ModelLoaderFactory<Model, Data> factory) {
    add(modelClass, dataClass, factory, true /*append*/);
  }

  // Casting.
  @SuppressWarnings("unchecked")
  public final <Model, Data> ModelLoader<Model, Data> build(Entry<?, ?> entry) {
    // The factory receives this registry, so it can call getLoader again from inside this build.
    return (ModelLoader<Model, Data>) Preconditions.checkNotNull(entry.factory.build(this));
  }

  /**
   * Returns all {@link ModelLoader ModelLoaders} capable of producing the requested
   * data type from the requested model type.
   *
   * 返回以下所有
   * {@link ModelLoader ModelLoaders}
   * ：能够产生所请求的产品
   * 请求的模型类型中的数据类型。
   */
  public synchronized <A> List<ModelLoader<A, ?>> getLoaders(Class<A> modelClass) {
    try {
      List<ModelLoader<A, ?>> result = new ArrayList<>();
      for (Entry<?, ?> entry : entries) {
        // Avoid stack overflow recursively creating model loaders by only creating loaders in
        // recursive requests if they haven't been created earlier in the chain. For example:
        // A ModelLoader<Uri, InputStream> may translate a Uri to a File using a
        // ModelLoader<File, InputStream> while a ModelLoader<File, InputStream> may translate a File
        // to a Uri using a ModelLoader<Uri, InputStream> as part of handling
        // a Stream MediaStore Uri.
        // 避免递归创建模型加载器堆栈溢出仅在递归请求中创建加载器（如果它们在链中尚未创建）。
        if (loadingEntries.contains(entry)) {
          continue;
        }
        if (entry.handlesModel(modelClass)) {
          // Marked while building, so a nested request from the factory skips this entry instead
          // of recursing forever.
          loadingEntries.add(entry);
          @SuppressWarnings("unchecked")
          ModelLoader<A, ?> loader = (ModelLoader<A, ?>) this.build(entry);
          loadingEntries.remove(entry);
          result.add(loader);
        }
      }
      return result;
    } catch (Throwable t) {
      // A throw passes through every nested call, so clearing all marks leaves no entry stuck as
      // loading.
      loadingEntries.clear();
      throw t;
    }
  }

  /**
   * Returns a {@link ModelLoader} capable of producing the requested data class
   * from the given model class. If several loaders are registered for the given
   * model and data classes, they are combined into one. If no loader exists but
   * some were skipped as recursive, returns the empty loader.
   *
   * 返回能够从给定模型类生成所请求数据类的
   * {@link ModelLoader}。
   * 如果注册了多个加载程序，则将它们合并为一个。
   * 如果不存在加载程序但有递归跳过的加载程序，返回空加载器。
   *
   * @see #getEmptyLoader()
   */
  public synchronized <Model, Data> ModelLoader<Model, Data> getLoader(
      Class<Model> modelClass, Class<Data> dataClass) {
    try {
      List<ModelLoader<Model, Data>> matchingLoaders = new ArrayList<>();
      boolean anyRecursiveLoaders = false;
      for (Entry<?, ?> entry : entries) {
        // Avoid stack overflow recursively creating model loaders by only creating loaders in
        // recursive requests if they haven't been created earlier in the chain. For example:
        // A ModelLoader<Uri, InputStream> may translate a Uri to a File using a
        // ModelLoader<File, InputStream> while a ModelLoader<File, InputStream> may translate a File
        // to a Uri using a ModelLoader<Uri, InputStream> as part of handling
        // a Stream MediaStore Uri.
        //通过仅在中创建加载程序，避免递归创建模型加载程序堆栈溢出如果它们递归请求尚未创建在链中。例如：
        //模型加载器<Uri，InputStream>可以从URI转换为文件模型加载器<File，InputStream>
        //而则为模型加载器<File，InputStream>可翻译文件URI使用型号加载器<Uri，InputStream>作为处理的一部分流MediaStore URI的。
        if (loadingEntries.contains(entry)) {
          // A skipped recursive entry turns a no-match into the empty loader instead of an
          // exception.
          anyRecursiveLoaders = true;
          continue;
        }
        if (entry.handles(modelClass, dataClass)) {
          loadingEntries.add(entry);
          @SuppressWarnings("unchecked") // Checked by entry.handles
          ModelLoader<Model, Data> loader = (ModelLoader<Model, Data>) this.build(entry);
          loadingEntries.remove(entry);
          matchingLoaders.add(loader);
        }
      }
      // Two or more matches are merged through factory into one loader, in entry order.
      if (matchingLoaders.size() > 1) {
        return factory.build(matchingLoaders, pool);
      } else if (matchingLoaders.size() == 1) {
        return matchingLoaders.get(0);
      } else if (anyRecursiveLoaders) {
        return getEmptyLoader();
      } else {
        // Thrown only when nothing matched and no entry was skipped as recursive.
        throw new Registry.NoModelLoaderAvailableException(modelClass, dataClass);
      }
    } catch (Throwable t) {
      loadingEntries.clear();
      throw t;
    }
  }

  /**
   * Returns all data classes previously registered to handle the given model class
   * via {@link #append(Class, Class, ModelLoaderFactory)}.
   *
   * 先前注册以处理给定模型类的所有数据类
   * 通过
   * {@link #append(Class, Class, ModelLoaderFactory)}
   */
  public synchronized <Model> List<Class<?>> getDataClasses(Class<Model> modelClass) {
    List<Class<?>> result = new ArrayList<>();
    for (Entry<?, ?> entry : entries) {
      // Keeps first-seen order and drops duplicate data classes; only the model is matched.
      if (!result.contains(entry.dataClass) && entry.handlesModel(modelClass)) {
        result.add(entry.dataClass);
      }
    }
    return result;
  }

  public static class Entry<Model, Data> {
    public final Class<Model> modelClass;
    public final Class<Data> dataClass;
    public final ModelLoaderFactory<Model, Data> factory;

    public Entry(
        Class<Model> modelClass,
        Class<Data> dataClass,
        ModelLoaderFactory<Model, Data> factory) {
      this.modelClass = modelClass;
      this.dataClass = dataClass;
      this.factory = factory;
    }

    public boolean handles(Class<?> modelClass, Class<?> dataClass) {
      // An entry for Object models matches a String model, and an entry for InputStream data
      // matches a request for any subclass of it.
      return handlesModel(modelClass) && this.dataClass.isAssignableFrom(dataClass);
    }

    public boolean handlesModel(Class<?> modelClass) {
      return this.modelClass.isAssignableFrom(modelClass);
    }
  }

  @SuppressWarnings("unchecked")
  public static class EmptyModelLoader implements ModelLoader<Object, Object> {
    @Override
    public boolean handles(Object o) {
      // Handles nothing, and buildLoadData returns null.
      return false;
    }

    @Override
    public LoadData<Object> buildLoadData(
        Object o, int width, int height, Options options) {
      return null;
    }
  }

  public static class MultiFactory {
    public <Model, Data> MultiModelLoader<Model, Data> build(
        List<ModelLoader<Model, Data>> modelLoaders,
        Pools.Pool<List<Throwable>> throwableListPool) {
      return new MultiModelLoader<>(modelLoaders, throwableListPool);
    }
  }
}
