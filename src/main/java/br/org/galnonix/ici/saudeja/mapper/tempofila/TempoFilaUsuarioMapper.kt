/*
 * Converts queue-time responses into domain objects. The outer mapper sends each entry of retorno
 * through the single-entry mapper and copies the card title and information text alongside.
 */
package br.org.galnonix.ici.saudeja.mapper.tempofila

import br.org.galnonix.ici.saudeja.domain.model.tempofila.TempoFilaUsuario
import br.org.galnonix.ici.saudeja.domain.model.tempofila.TemposFilaUsuario
import br.org.galnonix.ici.saudeja.model.response.TempoFilaUsuarioResponse
import br.org.galnonix.ici.saudeja.model.response.TemposFilaUsuarioResponse

class TempoFilaUsuarioMapper {

    fun mapTempoFilaUsuarioResponseToDomain(response: TempoFilaUsuarioResponse): TempoFilaUsuario {

        return TempoFilaUsuario(
            dsEspecialidadeExame = response.dsEspecialidadeExame,
            nrPosicao = response.nrPosicao,
            dsTempoMedio = response.dsTempoMedio,
            dtCadastro = response.dtCadastro,
        )
    }

    fun mapTemposFilaUsuarioResponseToDomain(response: TemposFilaUsuarioResponse): TemposFilaUsuario {

        return TemposFilaUsuario(
            retorno = response.retorno.map {
                mapTempoFilaUsuarioResponseToDomain(it)
            },
            dsTituloCard = response.dsTituloCard,
            dsInformacaoCard = response.dsInformacaoCard,
        )
    }
}
