package br.org.galnonix.ici.saudeja.domain.usecase.agendamentovideochamada

import br.org.galnonix.ici.saudeja.domain.model.agendamentovideochamada.ArquivoVideoChamada
import br.org.galnonix.ici.saudeja.domain.repository.agendamentovideochamada.AgendamentoVideoChamadaRepository

/**
 * Caso de uso para gerar o relatorio do atendimento da video chamada
 *
 */
class GerarRelatorioAtendimentoVideoChamadaUseCase(
    private val repository: AgendamentoVideoChamadaRepository
) {

    /**
     * Hands the ArquivoVideoChamada unchanged to the repository, which produces the report; no
     * checks happen here.
     */
    operator fun invoke(request: ArquivoVideoChamada) =
        repository.gerarRelatorioAtendimentoVideoChamada(request)
}
