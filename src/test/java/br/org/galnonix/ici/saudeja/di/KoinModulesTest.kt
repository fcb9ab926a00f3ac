/*
 * Starts Koin with the app's six modules and resolves every distinct bean definition by its
 * primary type and qualifier. Each failure is recorded with the type and the exception, and the
 * assertion message lists them all in a single run.
 */
package br.org.galnonix.ici.saudeja.di

import android.app.Application
import br.org.galnonix.ici.di.appModule
import br.org.galnonix.ici.di.constantsModule
import br.org.galnonix.ici.di.dataModule
import br.org.galnonix.ici.di.domainModule
import br.org.galnonix.ici.di.networkModule
import br.org.galnonix.ici.di.saudeJaNetworkModule
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Every service, data source, repository and use case that the app's data and domain modules
 * register resolves from those modules alone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KoinModulesTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun cadaDefinicaoDosModulosResolve() {
        val modulos = listOf(appModule, networkModule, saudeJaNetworkModule, constantsModule, dataModule, domainModule)
        // Stops any Koin left running by an earlier test, since starting it again would fail.
        stopKoin()
        val koin = startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(modulos)
        }.koin

        // A definition bound under several keys appears once per key in mappings, so distinct
        // makes each one resolve only once.
        val definicoes = modulos.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct()
        // The lower bound guards against reading an almost empty set of definitions, which would
        // pass trivially.
        assertTrue(definicoes.size > 250)
        val falhas = definicoes.mapNotNull { definicao ->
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
