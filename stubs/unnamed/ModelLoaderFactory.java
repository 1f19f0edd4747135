// Stand-in for Glide's ModelLoaderFactory as the copied ModelLoaderRegistry calls it (served Glide's
// build() takes a MultiModelLoaderFactory, the copy passes itself): builds a loader for the registry.
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

public interface ModelLoaderFactory<Model, Data> {
    ModelLoader<Model, Data> build(ModelLoaderRegistry registry);
}
