/*
 * Builds ViewModel instances for ViewModelProvider from an injected map of classes to providers;
 * create finds a matching provider, calls it and returns the result cast to the requested type.
 */
package app.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The first entry whose key is modelClass or a subclass of it wins, in map iteration
        // order, so asking for ViewModel itself matches any entry.
        val creator = creators.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalArgumentException("Unknown model class $modelClass")

        try {
            return creator.get() as T
        } catch (e: Exception) {
            // Any exception thrown while the provider builds the instance is wrapped in a
            // RuntimeException.
            throw RuntimeException(e)
        }
    }
}
