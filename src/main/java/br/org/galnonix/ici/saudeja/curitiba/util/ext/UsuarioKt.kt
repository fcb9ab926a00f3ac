/*
 * Maps domain user models to Vo objects: a list of dependents to DependenteVo items, and a Usuario
 * to a UsuarioVo. Codes are converted with toLong. The dependent mapping turns nulls into 0 or
 * empty strings.
 */
package br.org.galnonix.ici.saudeja.curitiba.util.ext

import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.domain.model.usuario.UsuarioDependente
import br.org.galnonix.ici.saudeja.domain.model.common.SistemaOperacionalType
import br.org.galnonix.ici.saudeja.model.usuario.DependenteVo
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo

/**
 * The result keeps the input's order and size, so an empty list maps to an empty list.
 */
fun List<UsuarioDependente>.toDependenteVoList(): List<DependenteVo> =
    map { dependente ->
        DependenteVo().apply {
            // A null code becomes 0, so a missing code and a real 0 look the same.
            cdUsuario = dependente.cdUsuario?.toLong() ?: 0
            cdUsuarioDependente = dependente.cdUsuarioDependente?.toLong() ?: 0
            nmUsuarioDependente = dependente.nmUsuarioDependente ?: ""
            nmMaeDependente = dependente.nmMaeDependente ?: ""
            dtNascimentoDependente = dependente.dtNascimentoDependente ?: ""
            nrCpfDependente = dependente.nrCpfDependente ?: ""
            nrCartaoSusDependente = dependente.nrCartaoSusDependente ?: ""
            imgFotoUsuarioDependente = dependente.imgFotoUsuarioDependente ?: ""
            nmFantasia = dependente.nmFantasia ?: ""
            // This is set to false for each item and is not read from the dependent.
            agendamentoAberto = false
        }
    }

fun Usuario.toUsuarioVo(): UsuarioVo =
    UsuarioVo().apply {
        nrCpf = this@toUsuarioVo.nrCpf
        nrCartaoSus = this@toUsuarioVo.nrCartaoSus
        cdUsuario = this@toUsuarioVo.cdUsuario?.toLong() ?: 0
        dtNascimento = this@toUsuarioVo.dtNascimento
        // Unlike cdUsuario, a null contract code stays null rather than becoming 0.
        cdContrato = this@toUsuarioVo.cdContrato?.toLong()
        termoDeUsoAssinado = this@toUsuarioVo.termoDeUsoAssinado
        dsSenha = this@toUsuarioVo.dsSenha
        dsNrCelular = this@toUsuarioVo.dsNrCelular
        dsImei = this@toUsuarioVo.dsImei
        // The stored text goes through SistemaOperacionalType.valueOf, and a null value skips the
        // call and stays null.
        idSistemaOperacional = this@toUsuarioVo.idSistemaOperacional?.let(SistemaOperacionalType::valueOf)
    }
