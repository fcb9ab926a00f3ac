/*
 * Maps elderly-patient search results and user records between server value objects and domain
 * models. A search response enters through mapRetornoGenericoBuscarPacientesIdososVoToDomain. That
 * method hands the message part to RetornoMapper and the payload to mapBuscarPacientesIdosos,
 * which maps each patient with mapUsuarioIdosoToDomain. The ToData methods copy domain fields one
 * to one into value objects for sending.
 */
package br.org.galnonix.ici.saudeja.mapper.idoso

import br.org.galnonix.ici.saudeja.domain.model.idoso.response.BuscarPacientesIdosos
import br.org.galnonix.ici.saudeja.domain.model.idoso.response.RetornoGenericoBuscarPacientesIdosos
import br.org.galnonix.ici.saudeja.domain.model.idoso.response.UsuarioIdoso
import br.org.galnonix.ici.saudeja.domain.model.usuario.Usuario
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.common.BuscarPacientesIdososVo
import br.org.galnonix.ici.saudeja.model.common.RetornoGenericoBuscarPacientesIdososVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioIdosoVo
import br.org.galnonix.ici.saudeja.model.common.UsuarioVo

class IdosoMapper {
    /**
     * A null VO or a null patient list gives a null listaPacientesIdosos, not an empty list. The
     * dialog title and message are copied as they are.
     */
    fun mapBuscarPacientesIdosos(vo: BuscarPacientesIdososVo?) = BuscarPacientesIdosos(
        listaPacientesIdosos = vo?.listaPacientesIdosos?.map { mapUsuarioIdosoToDomain(it) },
        tituloDialogAcamado = vo?.tituloDialogAcamado,
        mensagemDialogAcamado = vo?.mensagemDialogAcamado
    )

    /**
     * A new RetornoMapper is built on every call. A null vo still returns a wrapper whose two
     * parts are each built from null, so the result itself is never null.
     */
    fun mapRetornoGenericoBuscarPacientesIdososVoToDomain(vo: RetornoGenericoBuscarPacientesIdososVo?) = RetornoGenericoBuscarPacientesIdosos(
        retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(vo?.retornoMensagem),
        retorno = mapBuscarPacientesIdosos(vo?.retorno)
    )

    /**
     * Fields are copied unchanged. A field added to UsuarioIdoso must be added here and in
     * mapUsuarioIdosoToDomain, or it is lost on the round trip.
     */
    fun mapUsuarioIdosoToData(response: UsuarioIdoso) = UsuarioIdosoVo(
        cdUsuario = response.cdUsuario,
        nmUsuario = response.nmUsuario,
        nmMae = response.nmMae,
        dtNascimento = response.dtNascimento,
        nrCpf = response.nrCpf,
        nrCartaoSus = response.nrCartaoSus,
        acamado = response.acamado,
        nmFantasia = response.nmFantasia,
    )

    /**
     * A null VO produces an UsuarioIdoso with every field null instead of a null result.
     */
    fun mapUsuarioIdosoToDomain(vo: UsuarioIdosoVo?) = UsuarioIdoso(
        cdUsuario = vo?.cdUsuario,
        nmUsuario = vo?.nmUsuario,
        nmMae = vo?.nmMae,
        dtNascimento = vo?.dtNascimento,
        nrCpf = vo?.nrCpf,
        nrCartaoSus = vo?.nrCartaoSus,
        acamado = vo?.acamado,
        nmFantasia = vo?.nmFantasia
    )

    /**
     * Every field, including dsTokenLogin, dsSenha and dsTokenFireBase, is passed through without
     * transformation. Any field added to Usuario must be listed here to reach UsuarioVo.
     */
    fun mapUsuarioToData(response: Usuario): UsuarioVo {
        return UsuarioVo(
            nrCpf = response.nrCpf,
            nrCartaoSus = response.nrCartaoSus,
            cdUsuario = response.cdUsuario,
            dtNascimento = response.dtNascimento,
            cdContrato = response.cdContrato,
            dsTokenLogin = response.dsTokenLogin,
            termoDeUsoAssinado = response.termoDeUsoAssinado,
            dsTokenFireBase = response.dsTokenFireBase,
            idSistemaOperacional = response.idSistemaOperacional,
            nrVersao = response.nrVersao,
            dsSenha = response.dsSenha,
            dsNrCelular = response.dsNrCelular,
            dsImei = response.dsImei,
            novoTokenLogin = response.novoTokenLogin,
            dsModeloTelefone = response.dsModeloTelefone,
            dsVersaoSo = response.dsVersaoSo,
        )
    }


}
