// Stand-in for the data-binding library (com.android.databinding:library is not served here).
package android.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Binds a layout through the app's DataBinderMapperImpl, then the mappers that it depends on. */
public class DataBindingUtil {
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(activity, content.getChildAt(0), layoutId);
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
                                                        ViewGroup parent, boolean attachToParent) {
        // With attachToParent true this binds the parent that inflate returns, unlike the library,
        // which binds the added child.
        return bind(inflater.getContext(), inflater.inflate(layoutId, parent, attachToParent), layoutId);
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bind(Context context, View root, int layoutId) {
        DataBinderMapper mapper;
        try {
            mapper = (DataBinderMapper) Class.forName(context.getPackageName() + ".DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No DataBinderMapperImpl in " + context.getPackageName(), e);
        }
        ViewDataBinding binding = mapper.getDataBinder(null, root, layoutId);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            if (binding == null) {
                binding = dependency.getDataBinder(null, root, layoutId);
            }
        }
        return (T) binding;
    }
}
