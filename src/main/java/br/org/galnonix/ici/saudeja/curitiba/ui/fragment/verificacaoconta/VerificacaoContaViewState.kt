/*
 * Holds the whole state of the account verification screen as one immutable value: a status, the
 * lookup lists and responses loaded for the form, an upload message and an error text with a flag
 * for showing it. Every field has a default, so a bare instance has EMPTY status, nothing loaded
 * and the error hidden. Being a data class, it can be changed field by field with copy, which
 * keeps the other fields.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.verificacaoconta

import br.org.galnonix.ici.saudeja.domain.model.condicoesmoradia.CondicoesMoradia
import br.org.galnonix.ici.saudeja.domain.model.deficiencias.Deficiencias
import br.org.galnonix.ici.saudeja.domain.model.endereco.EnderecoUnidadeResponse
import br.org.galnonix.ici.saudeja.domain.model.login.RetornoGenericoInfoUsuarioExigenciaSenha
import br.org.galnonix.ici.saudeja.domain.model.nacionalidades.Nacionalidades
import br.org.galnonix.ici.saudeja.domain.model.pais.Pais

data class VerificacaoContaViewState(
    val status: VerificacaoContaStatus = VerificacaoContaStatus.EMPTY,
    val deficiencias: List<Deficiencias>? = null,
    val nacionalidades: List<Nacionalidades>? = null,
    val paises: List<Pais>? = null,

    val condicoesMoradia: List<CondicoesMoradia>? = null,
    val enderecoUnidade: EnderecoUnidadeResponse? = null,

    val mensagemUpload: String? = null,
    val infoExigenciaSenha: RetornoGenericoInfoUsuarioExigenciaSenha? = null,

    val errorMessage: String = "Ocorreu um erro inesperado.",
    val showErrorMessage: Boolean = false
)
