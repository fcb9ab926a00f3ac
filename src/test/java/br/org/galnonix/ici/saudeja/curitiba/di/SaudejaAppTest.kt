package br.org.galnonix.ici.saudeja.curitiba.di

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app as the manifest starts it: SaudejaApp starts Koin with its modules, and every ViewModel
 * of the presentation module resolves from them (a wiring fault fails this test).
 */
@RunWith(RobolectricTestRunner::class)
class SaudejaAppTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun cadaViewModelResolveDosModulosDoApp() {
        assertTrue(RuntimeEnvironment.getApplication() is SaudejaApp)
        val koin = GlobalContext.get()

        val viewModels = presentationModule.mappings.values.map { it.beanDefinition }.distinct()
        assertEquals(56, viewModels.size)
        val falhas = viewModels.mapNotNull { definicao ->
            try {
                koin.get<Any>(definicao.primaryType, definicao.qualifier)
                null
            } catch (e: Exception) {
                "${definicao.primaryType.simpleName}: $e"
            }
        }
        assertTrue(falhas.joinToString("\n"), falhas.isEmpty())
    }
}
