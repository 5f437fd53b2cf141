/*
 * Creates ViewModels for the lifecycle library from an injected map of class keys to providers. It
 * tries an exact key match first, then any key that is a subtype of the requested class.
 */
package com.zenvitor.tv.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Provider;

public class ViewModelFactory implements ViewModelProvider.Factory {

    /**
     * a map of view model classes to provider implementations of the associated model.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators){
        this.creators = creators;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if(creator == null){
            // This fallback takes the first entry whose key is a subtype of the requested class,
            // so map iteration order decides when several keys match.
            for(Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry :creators.entrySet()){
                if(modelClass.isAssignableFrom(entry.getKey())){
                    creator = entry.getValue();
                    break;
                }
            }
        }

        // Reached when there is neither an exact nor an assignable match.
        if(creator == null){
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }

        // The cast is unchecked, and any exception from the provider, including runtime ones, is
        // rethrown wrapped in RuntimeException.
        try {
            return (T) creator.get();
        }catch (Exception e){
            throw new RuntimeException(e);
        }
    }
}
