package br.org.galnonix.ici.saudeja.curitiba.api;

import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.input.BuscaAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.output.RetornoAgendaPreNatalVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAcompanhamentoGestacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAdicionaDependente;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAgendamentoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoAtualizaUsuario;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoCabecalhoMeuPreNatalVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoDuvidasFrequentesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoFiltroGaleriaImagemVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoHistoricoGestacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoImagemGestanteVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoCalcGestacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoInformacaoContracaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoListaDependentesVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemIncentivo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoRetornoSalvarHistoricoContracao;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoSairEcidadao;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoUnidadeUrgenciaObstetricaVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoVideoMaternidadeVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.AcompanhamentoGestacao;
import br.org.galnonix.ici.saudeja.vo.prenatal.BuscaHistoricoAgendaPreNatalVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.ContracaoVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.FiltroGaleriaImagemVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.HistoricoContracaoPaginaVo;
import br.org.galnonix.ici.saudeja.vo.prenatal.ImagemGestanteVo;
import br.org.galnonix.ici.saudeja.vo.usuario.UsuarioVo;

import q6.b_2;

import t6.a_2;
import t6.o_2;

public interface RestAPI {

    @o_2("PreNatalResource/buscarDuvidasFrequentes")
    b_2<RetornoDuvidasFrequentesVo> getDuvidasFrequentes();

    @o_2("PreNatalResource/salvarHistoricoDeContracao")
    b_2<RetornoRetornoSalvarHistoricoContracao> salvarDadosContracao(@a_2 ContracaoVo ContracaoVo);

    @o_2("PreNatalResource/salvarAcompanhamentoGestacao")
    b_2<Retorno> salvarAcompanhamentoGestacao(@a_2 AcompanhamentoGestacao acompanhamentoGestacao);

    @o_2("PreNatalResource/inativarGestacao")
    b_2<Retorno> inativarGestacao(@a_2 UsuarioVo usuario);

    @o_2("PreNatalResource/buscarHistoricoDeGestacao")
    b_2<RetornoHistoricoGestacaoVo> getHistoricoGestacao(@a_2 UsuarioVo usuario);

    @o_2("PreNatalResource/buscarHistoricoContracao")
    b_2<RetornoInformacaoContracaoVo> getHistoricoContracoes(@a_2 HistoricoContracaoPaginaVo historicoContracaoPaginaVo);

    @o_2("PreNatalResource/buscarFiltroGaleriaImagem")
    b_2<RetornoFiltroGaleriaImagemVo> getFiltroGaleriaImagem(@a_2 UsuarioVo retorno);

    @o_2("PreNatalResource/buscarImagemGestacaoGaleria")
    b_2<RetornoImagemGestanteVo> buscarImagemGestacaoGaleria(@a_2 FiltroGaleriaImagemVo imagemGestante);

    @o_2("PreNatalResource/adicionarImagemGestacaoGaleria")
    b_2<Retorno> adicionarImagemGestacaoGaleria(@a_2 ImagemGestanteVo imagemGestanteVo);

    @o_2("PreNatalResource/apagarImagemGestacaoGaleria")
    b_2<Retorno> apagarImagemGestacaoGaleria(@a_2 ImagemGestanteVo imagemGestanteVo);

    @o_2("PreNatalResource/buscarMensagemIncetivoFotos")
    b_2<RetornoMensagemIncentivo> buscarMensagemIncentivo();

    @o_2("PreNatalResource/buscarUrlVideoMaternidade  ")
    b_2<RetornoVideoMaternidadeVo> getVideoMaternidade(@a_2 UsuarioVo usuario);

    @o_2("UrgenciaResource/buscarUrgenciaObstetrica")
    b_2<RetornoUnidadeUrgenciaObstetricaVo> getUnidadeUrgenciaobstetrica(@a_2 UsuarioVo usuario);

    @o_2("usuario-ecidadaos/atualizar")
    b_2<Void> atualizaDadosUsuarioEcidadao(@a_2 RetornoAtualizaUsuario usuario);

    @o_2("dependentes/sessao-ecidadao")
    b_2<Void> adicionarDependenteEcidadao(@a_2 RetornoAdicionaDependente retornoAdicionaDependente);

    @o_2("login-ecidadao/sair")
    b_2<Void> sairEcidadao(@a_2 RetornoSairEcidadao retornoSairEcidadao);

    @o_2("PreNatalResource/buscarInformacaoInicialCalculoContracao")
    b_2<RetornoInformacaoCalcGestacaoVo> getInformacoesTelaCalc(@a_2 UsuarioVo usuario);

    @o_2("AgendamentoResource/buscarHistoricoAgendamentoClinicoConcluido")
    b_2<RetornoAgendamentoVo> consultaAgendamentosClinicosFechados(@a_2 BuscaAgendamentoVo buscaAgendamentoVo);

    @o_2("AgendamentoResource/buscarHistoricoAgendamentoOdontologicoConcluido")
    b_2<RetornoAgendamentoVo> consultaAgendamentosOdontologicosFechados(@a_2 BuscaAgendamentoVo buscaAgendamentoVo);

    @o_2("AgendamentoResource/buscarHistoricoAgendamentoCoronavirusConcluido")
    b_2<RetornoAgendamentoVo> consultaAgendamentosCoronavirusFechados(@a_2 BuscaAgendamentoVo buscaAgendamentoVo);

    @o_2("UsuarioResource/buscarDependentes")
    b_2<RetornoListaDependentesVo> carregarDependentes(@a_2 UsuarioVo usuarioVo);

    @o_2("UsuarioResource/buscarDependentesMeuPreNatal")
    b_2<RetornoListaDependentesVo> getDependentesPreNatal(@a_2 UsuarioVo usuarioVo);

    @o_2("PreNatalResource/buscarAcompanhamentoGestacao")
    b_2<RetornoAcompanhamentoGestacaoVo> getDadosAcompanhamentoGestacao(@a_2 UsuarioVo usuarioVo);

    @o_2("PreNatalResource/buscarCabecalhoMeuPreNatal")
    b_2<RetornoCabecalhoMeuPreNatalVo> getCabecalhoPreNatal(@a_2 UsuarioVo usuarioVo);

    @o_2("PreNatalResource/atualizarDescricaoImagemGaleria")
    b_2<Retorno> atualizarDescricaoImagem(@a_2 ImagemGestanteVo imagemGestanteVo);

    @o_2("PreNatalResource/buscarAgendaProgramadaPreNatal")
    b_2<RetornoAgendaPreNatalVo> getAgendaProgramadaPreNatal(@a_2 UsuarioVo usuarioVo);

    @o_2("PreNatalResource/buscarHistoricoAgendaPreNatal")
    b_2<RetornoAgendaPreNatalVo> getHistoricoAgendaPreNatal(@a_2 BuscaHistoricoAgendaPreNatalVo buscaHistoricoAgendaPreNatalVo);
}
