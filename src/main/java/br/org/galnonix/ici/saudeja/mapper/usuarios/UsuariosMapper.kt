/*
 * Maps between user-profile domain models and server value objects in both directions. Outgoing
 * methods turn domain update requests (disabilities, home address, schooling, school/daycare
 * attendance, gender identity, sexual orientation, race/ethnicity, profile edit) into *RequestVo
 * or *Request objects. Incoming methods turn response value objects into domain models: the login
 * flags that say which profile answers to update or ask, and single code/description entries for
 * the option lists. Every method is a stateless field copy.
 */
package br.org.galnonix.ici.saudeja.mapper.usuarios

import br.org.galnonix.ici.saudeja.domain.model.usuario.AtualizacaoLoginResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciaResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.DeficienciasRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.EscolaridadeRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.EscolaridadeResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.FrequentaEscolaCrecheRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.IdentidadeDeGeneroResponse
import br.org.galnonix.ici.saudeja.domain.model.usuario.IdentidadeGeneroRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.OrientacaoSexualRequest
import br.org.galnonix.ici.saudeja.domain.model.usuario.OrientacaoSexualResponse
import br.org.galnonix.ici.saudeja.domain.model.usuarios.AtualizacaoDomicilio
import br.org.galnonix.ici.saudeja.domain.model.usuarios.AtualizacaoRacaCor
import br.org.galnonix.ici.saudeja.domain.model.usuarios.UsuarioEdicao
import br.org.galnonix.ici.saudeja.model.request.AtualizacaoDomicilioRequest
import br.org.galnonix.ici.saudeja.model.request.AtualizacaoRacaCorRequest
import br.org.galnonix.ici.saudeja.model.request.DeficienciasRequestVo
import br.org.galnonix.ici.saudeja.model.request.EscolaridadeRequestVo
import br.org.galnonix.ici.saudeja.model.request.FrequentaEscolaCrecheRequestVo
import br.org.galnonix.ici.saudeja.model.request.IdentidadeGeneroRequestVo
import br.org.galnonix.ici.saudeja.model.request.OrientacaoSexualRequestVo
import br.org.galnonix.ici.saudeja.model.request.UsuarioEdicaoRequest
import br.org.galnonix.ici.saudeja.model.response.AtualizacaoLoginResponseVo
import br.org.galnonix.ici.saudeja.model.response.DeficienciasResponseVo
import br.org.galnonix.ici.saudeja.model.response.EscolaridadeResponseVo
import br.org.galnonix.ici.saudeja.model.response.IdentidadeDeGeneroResponseVo
import br.org.galnonix.ici.saudeja.model.response.OrientacaoSexualResponseVo

class UsuariosMapper {

    /**
     * Sends the yes/no disability answer together with the chosen disabilities. No check here ties
     * the list to the answer.
     */
    fun mapAtualizacaoDeficienciasToRequest(domain: DeficienciasRequest) = DeficienciasRequestVo(
        temAlgumDeficiencia = domain.temAlgumDeficiencia,
        deficiencias = domain.deficiencias
    )

    fun mapAtualizacaoDomicilioToRequest(domain: AtualizacaoDomicilio) = AtualizacaoDomicilioRequest(
        nrCep = domain.nrCep,
        nrResidencia = domain.nrResidencia,
    )

    fun mapAtualizacaoEscolaridadeToRequest(domain: EscolaridadeRequest) = EscolaridadeRequestVo(
        cdEscolaridade = domain.cdEscolaridade
    )

    fun mapAtualizacaoFrequentaEscolaCrecheToRequest(domain: FrequentaEscolaCrecheRequest) = FrequentaEscolaCrecheRequestVo(
        frequentaEscolaCreche = domain.frequentaEscolaCreche
    )

    /**
     * Carries the consent-to-inform value along with the chosen identity code. Orientação sexual
     * below follows the same two-field shape.
     */
    fun mapAtualizacaoIdentidadeGeneroToRequest(domain: IdentidadeGeneroRequest) = IdentidadeGeneroRequestVo(
        idAceiteInformar = domain.idAceiteInformar,
        cdIdentidadeGenero = domain.cdIdentidadeGenero
    )

    /**
     * Copies five atualizar* values and five pergunta* values one to one. For school/daycare
     * attendance, the value-object property name differs from the domain name. Renaming either
     * property means updating this pairing.
     */
    fun mapAtualizacaoLoginResponseToDomain(vo: AtualizacaoLoginResponseVo) = AtualizacaoLoginResponse(
        atualizarIdentidadeGenero = vo.atualizarIdentidadeGenero,
        atualizarOrientacaoSexual = vo.atualizarOrientacaoSexual,
        atualizarDeficiencia = vo.atualizarDeficiencia,
        atualizarEscolaridade = vo.atualizarEscolaridade,
        atualizarFrequentaEscolaCreche = vo.atualizarFrequetaEscolaCreche,
        perguntaEscolaridade = vo.perguntaEscolaridade,
        perguntaOrientacaoSexual = vo.perguntaOrientacaoSexual,
        perguntaIdentidadeGenero = vo.perguntaIdentidadeGenero,
        perguntaDeficiencia = vo.perguntaDeficiencia,
        perguntaFrequentaEscolaCreche = vo.perguntaFrequentaEscolaCreche
    )

    fun mapAtualizacaoOrientacaoSexualToRequest(domain: OrientacaoSexualRequest) = OrientacaoSexualRequestVo(
        idAceiteInformar = domain.idAceiteInformar,
        cdOrientacaoSexual = domain.cdOrientacaoSexual
    )

    /**
     * Sends race/color and ethnicity codes together in one request.
     */
    fun mapAtualizacaoRacaCorToRequest(domain: AtualizacaoRacaCor) = AtualizacaoRacaCorRequest(
        cdRacaCor = domain.cdRacaCor,
        cdEtnia = domain.cdEtnia
    )

    /**
     * Maps a single option entry, a code plus its description. The schooling, gender-identity and
     * sexual-orientation mappers below do the same for their own lists.
     */
    fun mapDeficienciasResponseToDomain(vo: DeficienciasResponseVo) = DeficienciaResponse(
        cdDeficiencia = vo.cdDeficiencia,
        dsDeficiencia = vo.dsDeficiencia
    )

    fun mapEscolaridadeResponseToDomain(vo: EscolaridadeResponseVo) = EscolaridadeResponse(
        cdEscolaridade = vo.cdEscolaridade,
        dsEscolaridade = vo.dsEscolaridade
    )

    fun mapIdentidadeDeGeneroResponseToDomain(vo: IdentidadeDeGeneroResponseVo) = IdentidadeDeGeneroResponse(
        cdIdentidadeDeGenero = vo.cdIdentidadeDeGenero,
        dsIdentidadeDeGenero = vo.dsIdentidadeDeGenero
    )

    /**
     * The value-object property read for the code is spelled differently from the domain property.
     * This line is the only place where the two names are matched.
     */
    fun mapOrientacaoSexualResponseToDomain(vo: OrientacaoSexualResponseVo) = OrientacaoSexualResponse(
        cdOrientacaoSexual = vo.cdOrietancaoSexual,
        dsOrientacaoSexual = vo.dsOrientacaoSexual
    )

    /**
     * Builds the profile-edit request from the user code, photo and prenatal display choice. The
     * photo is passed along exactly as the domain object holds it.
     */
    fun mapUsuarioEdicaoToRequest(domain: UsuarioEdicao) = UsuarioEdicaoRequest(
        cdUsuario = domain.cdUsuario,
        imgFotoUsuario = domain.imgFotoUsuario,
        exibirMeuPreNatal = domain.exibirMeuPreNatal
    )
}
