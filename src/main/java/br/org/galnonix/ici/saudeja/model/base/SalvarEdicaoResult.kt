package br.org.galnonix.ici.saudeja.model.base

/**
 * Resultado das gravações de edição (atualizações do cadastro, saída do login): essas rotas
 * respondem sem corpo, e o BaseDataSource emite o corpo vazio como Unit.
 */
typealias SalvarEdicaoResult = Unit
