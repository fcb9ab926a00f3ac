package br.org.galnonix.ici.saudeja.curitiba.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Módulo que contém as dependências da camada de apresentação da aplicação utilizando o Koin.
 */
val presentationModule: Module =
    module { presentationModuleDeclaration() }
