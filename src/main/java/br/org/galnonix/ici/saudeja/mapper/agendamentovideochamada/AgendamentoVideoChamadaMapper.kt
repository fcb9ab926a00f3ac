/*
 * Converts the video-call scheduling response objects into domain models, and converts two of
 * those types back into response objects. Each wrapper response sends its message through a
 * RetornoMapper and its payload through the nested methods here. Data therefore flows from the
 * outer wrapper down to each call and then to each of its attached files. The class holds no
 * fields, so the methods can be called in any order. Nullable nested lists stay null instead of
 * becoming empty.
 */
package br.org.galnonix.ici.saudeja.mapper.agendamentovideochamada

import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.ArquivoVideoChamada
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.AtendimentoVideoChamada
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.BuscarHistoricoDeVideoConsultas
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.RetornoGenericoBuscarHistoricoDeVideoConsultas
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.RetornoGenericoListAtendimentoVideoChamada
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.RetornoGenericoVideoConsultasNaoAtendidas
import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.VideoConsultasNaoAtendidas
import br.org.galnonix.ici.saudeja.mapper.base.RetornoMapper
import br.org.galnonix.ici.saudeja.model.response.ArquivoVideoChamadaResponseVo
import br.org.galnonix.ici.saudeja.model.response.AtendimentoVideoChamadaResponseVo
import br.org.galnonix.ici.saudeja.model.response.BuscarHistoricoDeVideoConsultasResponse
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoBuscarHistoricoDeVideoConsultasResponse
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoListAtendimentoVideoChamadaResponse
import br.org.galnonix.ici.saudeja.model.response.RetornoGenericoVideoConsultasNaoAtendidasResponseVo
import br.org.galnonix.ici.saudeja.model.response.VideoConsultasNaoAtendidasResponseVo

/**
 * Each method builds a fresh object by copying fields through named arguments, with no validation
 * or conversion of values.
 */
class AgendamentoVideoChamadaMapper {

    /**
     * Copies the eight file fields one to one. Its body matches mapArquivoVideoChamadaVoToDomain,
     * so a field added to either type must be added to both methods, or the two paths will produce
     * different results.
     */
    fun mapArquivoVideoChamadaResponseVoToDomain(vo: ArquivoVideoChamadaResponseVo): ArquivoVideoChamada{
        return ArquivoVideoChamada(
            cdUsuario = vo.cdUsuario,
            cdAtendimentoVideoChamada = vo.cdAtendimentoVideoChamada,
            cdArquivoVideoChamada = vo.cdArquivoVideoChamada,
            nmDocumento = vo.nmDocumento,
            dsObservacao = vo.dsObservacao,
            dsDia = vo.dsDia,
            dsMes = vo.dsMes,
            dsAno = vo.dsAno
        )
    }

    /**
     * Reverse of the file mapping. mapAtendimentoVideoChamadaToVo calls it for each nested file.
     */
    fun mapArquivoVideoChamadaToVo(domain: ArquivoVideoChamada): ArquivoVideoChamadaResponseVo{
        return ArquivoVideoChamadaResponseVo(
            cdUsuario = domain.cdUsuario,
            cdAtendimentoVideoChamada = domain.cdAtendimentoVideoChamada,
            cdArquivoVideoChamada = domain.cdArquivoVideoChamada,
            nmDocumento = domain.nmDocumento,
            dsObservacao = domain.dsObservacao,
            dsDia = domain.dsDia,
            dsMes = domain.dsMes,
            dsAno = domain.dsAno
        )
    }

    /**
     * Within this class, mapAtendimentoVideoChamadaVoToDomain calls it. For the same input it
     * gives the same result as mapArquivoVideoChamadaResponseVoToDomain.
     */
    fun mapArquivoVideoChamadaVoToDomain(vo: ArquivoVideoChamadaResponseVo): ArquivoVideoChamada{
        return ArquivoVideoChamada(
            cdUsuario = vo.cdUsuario,
            cdAtendimentoVideoChamada = vo.cdAtendimentoVideoChamada,
            cdArquivoVideoChamada = vo.cdArquivoVideoChamada,
            nmDocumento = vo.nmDocumento,
            dsObservacao = vo.dsObservacao,
            dsDia = vo.dsDia,
            dsMes = vo.dsMes,
            dsAno = vo.dsAno
        )
    }

    /**
     * Copies the call fields unchanged and maps the nested files one by one, keeping their
     * original order. existeArquivos is copied, not derived from arquivos, so the flag and the
     * list are never checked against each other. Example: a response with two files yields a
     * domain object with the same two files in the same order, while a null file list stays null
     * rather than becoming empty.
     */
    fun mapAtendimentoVideoChamadaResponseVoToDomain(vo: AtendimentoVideoChamadaResponseVo): AtendimentoVideoChamada{
        return AtendimentoVideoChamada(
            cdAtendimentoVideoChamada = vo.cdAtendimentoVideoChamada,
            especialidade = vo.especialidade,
            dsDataConsulta = vo.dsDataConsulta,
            dsHoraConsulta = vo.dsHoraConsulta,
            dsDia = vo.dsDia,
            dsMes = vo.dsMes,
            dsAno = vo.dsAno,
            dtConsulta = vo.dtConsulta,
            dsDuracaoAtendimento = vo.dsDuracaoAtendimento,
            urlVideoChamada = vo.urlVideoChamada,
            cdUsuario = vo.cdUsuario,
            existeArquivos = vo.existeArquivos,
            arquivos = vo.arquivos?.map { mapArquivoVideoChamadaResponseVoToDomain(it) }
        )
    }

    /**
     * Mirror of the mapping above, toward the response type. A null file list stays null, and an
     * empty list maps to an empty list.
     */
    fun mapAtendimentoVideoChamadaToVo(domain: AtendimentoVideoChamada): AtendimentoVideoChamadaResponseVo {
        return AtendimentoVideoChamadaResponseVo(
            cdAtendimentoVideoChamada = domain.cdAtendimentoVideoChamada,
            especialidade = domain.especialidade,
            dsDataConsulta = domain.dsDataConsulta,
            dsHoraConsulta = domain.dsHoraConsulta,
            dsDia = domain.dsDia,
            dsMes = domain.dsMes,
            dsAno = domain.dsAno,
            dtConsulta = domain.dtConsulta,
            dsDuracaoAtendimento = domain.dsDuracaoAtendimento,
            urlVideoChamada = domain.urlVideoChamada,
            cdUsuario = domain.cdUsuario,
            existeArquivos = domain.existeArquivos,
            arquivos = domain.arquivos?.map { mapArquivoVideoChamadaToVo(it) }
        )
    }

    /**
     * Same field copy as mapAtendimentoVideoChamadaResponseVoToDomain, but it sends nested files
     * to mapArquivoVideoChamadaVoToDomain. Within this class,
     * mapVideoConsultasNaoAtendidasVoToDomain calls it.
     */
    fun mapAtendimentoVideoChamadaVoToDomain(vo: AtendimentoVideoChamadaResponseVo): AtendimentoVideoChamada{
        return AtendimentoVideoChamada(
            cdAtendimentoVideoChamada = vo.cdAtendimentoVideoChamada,
            especialidade = vo.especialidade,
            dsDataConsulta = vo.dsDataConsulta,
            dsHoraConsulta = vo.dsHoraConsulta,
            dsDia = vo.dsDia,
            dsMes = vo.dsMes,
            dsAno = vo.dsAno,
            dtConsulta = vo.dtConsulta,
            dsDuracaoAtendimento = vo.dsDuracaoAtendimento,
            urlVideoChamada = vo.urlVideoChamada,
            cdUsuario = vo.cdUsuario,
            existeArquivos = vo.existeArquivos,
            arquivos = vo.arquivos?.map { mapArquivoVideoChamadaVoToDomain(it) }
        )
    }

    /**
     * Keeps the title and maps each appointment through
     * mapAtendimentoVideoChamadaResponseVoToDomain. A null appointment list stays null.
     */
    fun mapBuscarHistoricoDeVideoConsultasVoToDomain(vo: BuscarHistoricoDeVideoConsultasResponse): BuscarHistoricoDeVideoConsultas{
        return BuscarHistoricoDeVideoConsultas(
            dsTitulo = vo.dsTitulo,
            atendimentos = vo.atendimentos?.map { mapAtendimentoVideoChamadaResponseVoToDomain(it) }
        )
    }

    /**
     * Creates a new RetornoMapper for the message on every call. It passes vo.retorno directly to
     * mapBuscarHistoricoDeVideoConsultasVoToDomain for the payload.
     */
    fun mapRetornoGenericoBuscarHistoricoDeVideoConsultasVoToDomain(vo: RetornoGenericoBuscarHistoricoDeVideoConsultasResponse): RetornoGenericoBuscarHistoricoDeVideoConsultas{
        return RetornoGenericoBuscarHistoricoDeVideoConsultas(
            retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(vo.retornoMensagem),
            retorno = mapBuscarHistoricoDeVideoConsultasVoToDomain(vo.retorno)
        )
    }

    /**
     * Here the payload is the appointment list itself, mapped with a plain map. The result has one
     * domain entry per response entry, in the same order, and an empty list gives an empty list.
     */
    fun mapRetornoGenericoListAtendimentoVideoChamadaVoToDomain(vo: RetornoGenericoListAtendimentoVideoChamadaResponse): RetornoGenericoListAtendimentoVideoChamada{
        return RetornoGenericoListAtendimentoVideoChamada(
            retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(vo.retornoMensagem),
            retorno = vo.retorno.map { mapAtendimentoVideoChamadaResponseVoToDomain(it) }
        )
    }

    /**
     * Follows the same wrapper pattern as the other RetornoGenerico methods, sending the payload
     * to mapVideoConsultasNaoAtendidasVoToDomain.
     */
    fun mapRetornoGenericoVideoConsultasNaoAtendidasVoToDomain(vo: RetornoGenericoVideoConsultasNaoAtendidasResponseVo): RetornoGenericoVideoConsultasNaoAtendidas{
        return RetornoGenericoVideoConsultasNaoAtendidas(
            retornoMensagem = RetornoMapper().mapRetornoMensagemToDomain(vo.retornoMensagem),
            retorno = mapVideoConsultasNaoAtendidasVoToDomain(vo.retorno)
        )
    }

    /**
     * Maps each listed consultation through mapAtendimentoVideoChamadaVoToDomain. It copies
     * existeVideoConsultas, mensagemContatoAtendimento and nrTelefone unchanged. The flag is not
     * recomputed from the list, so a true flag can sit beside a null or empty list, and a null
     * list stays null.
     */
    fun mapVideoConsultasNaoAtendidasVoToDomain(vo: VideoConsultasNaoAtendidasResponseVo): VideoConsultasNaoAtendidas{
        return VideoConsultasNaoAtendidas(
            videoConsultas = vo.videoConsultas?.map { mapAtendimentoVideoChamadaVoToDomain(it) },
            existeVideoConsultas = vo.existeVideoConsultas,
            mensagemContatoAtendimento = vo.mensagemContatoAtendimento,
            nrTelefone = vo.nrTelefone
        )
    }

}
