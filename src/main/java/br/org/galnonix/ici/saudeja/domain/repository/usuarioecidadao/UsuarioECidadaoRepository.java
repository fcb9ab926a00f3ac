/*
 * Declares two operations. The first sends an AtualizarUsuarioEcidadao update, and its Flow
 * carries only Unit. The second reads the AtualizacaoUsuarioECidadao for a numeric user id.
 */
package br.org.galnonix.ici.saudeja.domain.repository.usuarioecidadao;

import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizarUsuarioEcidadao;

import br.org.galnonix.ici.saudeja.domain.model.usuarioecidadao.AtualizacaoUsuarioECidadao;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

public interface UsuarioECidadaoRepository {
    Flow<Unit> atualizarInformacoes(AtualizarUsuarioEcidadao atualizarUsuarioEcidadao);

    Flow<AtualizacaoUsuarioECidadao> buscarAtualizacao(int idUsuario);
}
