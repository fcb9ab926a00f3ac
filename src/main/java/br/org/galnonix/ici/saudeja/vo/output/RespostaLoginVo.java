/*
 * Login response: message and terms text, the UsuarioVo, a link and access key, flags that tell
 * the caller which prompts and features to show, a blocked-feature list, an action id, the
 * document validation result and password-renewal texts.
 */
package br.org.galnonix.ici.saudeja.vo.output;

import br.org.galnonix.ici.saudeja.vo.login.RespostaValidacaoDocumento;
import br.org.galnonix.ici.saudeja.model.usuario.UsuarioVo;

import java.io.Serializable;
import java.util.List;

public class RespostaLoginVo implements Serializable {

	public String dsMensagem;
	public String dsTermoUsoResponsabilidade;
	public UsuarioVo usuario;
	public String dsLink;
	public boolean obrigatorioRacaCor;
	public String mensagemObrigatorioRacaCor;
	public String dsChaveAcessoWbs;
	public boolean atualizarEndereco;
	public boolean atualizarSexo;
	public String mensagemAtualizarEndereco;
	public String mensagemAtualizarSexo;
	/**
	 * The list stays null unless filled.
	 */
	public List<String> listaFuncionalidadeBloqueada;
	/**
	 * Plain text; ACAO_LINK and ACAO_PRE_CADASTRO below are the action constants this class
	 * defines.
	 */
	public String idAcao;
	public boolean exibirLinkDoctoralia;
	public RespostaValidacaoDocumento respostaValidacaoDocumento;
	public boolean requisitarNovaSenha;
	public boolean exibirComunicadoIsolamentoDomiciliar;
	public boolean exibirMonitoramentoCovid;
	public boolean exibirAtendimentosCoronavirus;
	public boolean utilizarSenha;
	public String msgRequisitarNovaSenha;
	public String tituloMsgRequisitarNovaSenha;
	/**
	 * All flags are primitive booleans, so each reads false unless set.
	 */
	public boolean exibirCardIdoso;
	public boolean exibirMeuPreNatal;
	public boolean exibirBotaoMeuPreNatal;

	/**
	 * Only exibirMeuPreNatal and utilizarSenha have getters; callers read every other field
	 * directly.
	 */
	public boolean isExibirMeuPreNatal() {
		return exibirMeuPreNatal;
	}
	
	/**
	 * Public constants, shared by reference with any code that compares against them.
	 */
	public static final String ACAO_LINK = "ABRIR_LINK";
	public static final String ACAO_PRE_CADASTRO = "ABRIR_PRE_CADASTRO";


	public boolean isUtilizarSenha() {
		return utilizarSenha;
	}
}
