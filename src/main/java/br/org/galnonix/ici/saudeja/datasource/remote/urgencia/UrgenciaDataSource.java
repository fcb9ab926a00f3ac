package br.org.galnonix.ici.saudeja.datasource.remote.urgencia;

import br.org.galnonix.ici.saudeja.model.common.UsuarioVo;

import kotlinx.coroutines.flow.Flow;

public interface UrgenciaDataSource {
    Flow buscarDuvidasFrequentesCoronaVirus();

    Flow buscarUrgenciaClinica();

    Flow buscarUrgenciaOdontologica();

    /**
     * Only the obstetric lookup takes a UsuarioVo; the other urgency lookups need no input.
     */
    Flow buscarUrgenciaObstetrica(UsuarioVo usuarioVo);

    Flow buscarUrgenciaPosExposicaoHivViaSexual();

    Flow buscarUrgenciaPosExposicaoAcidenteTrabalho();

    Flow buscarUrgenciaAtendimentoViolenciaSexual();

    Flow buscarMensagemUrgenciaSituacoesEspeciais();
}
