/*
 * Gives view models a main-thread coroutine scope whose child coroutines are cancelled when the
 * view model is cleared.
 */
package com.caltabex.vpn.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren

open class BaseViewModel : ViewModel() {
    /**
     * Being a supervisor, one failed child does not cancel its siblings.
     */
    private val job = SupervisorJob()
    protected val uiScope = CoroutineScope(Dispatchers.Main + job)

    override fun onCleared() {
        super.onCleared()
        uiScope.coroutineContext.cancelChildren()
    }
}
