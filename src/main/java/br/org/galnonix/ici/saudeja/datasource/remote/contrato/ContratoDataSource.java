package br.org.galnonix.ici.saudeja.datasource.remote.contrato;

import br.org.galnonix.ici.saudeja.model.common.ContratoVo;

import kotlinx.coroutines.flow.c_2;

public interface ContratoDataSource {

    c_2 buscarInformacaoContrato(ContratoVo contratoVo);
}
