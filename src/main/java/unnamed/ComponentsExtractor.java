/*
 * Abstracts how the components of a Firebase ComponentRegistrar are obtained; GET_COMPONENTS
 * simply asks the registrar for its own list.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

/**
 * Extracts the components of a {@link ComponentRegistrar}.
 */
public interface ComponentsExtractor {
    ComponentsExtractor GET_COMPONENTS = new ComponentsExtractor() {
        @Override
        public final List getComponents(ComponentRegistrar componentRegistrar) {
            return componentRegistrar.getComponents();
        }
    };

    List getComponents(ComponentRegistrar registrar);
}
