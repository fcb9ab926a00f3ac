/*
 * Runs one call to the messaging service in the background task framework and stores the outcome
 * in the inherited result field. The constructor used decides which fields are filled: the
 * cdUsuario one suits code 31, the MensagemVo one codes 33 and 35, and the usuario/classificacao
 * one code 32, while codes 34 and 36 read no field. execute switches on the task code to one
 * private method. That method gets the service from MensagemService.getInstance with the shared
 * Constants values and wraps either the reply or the exception in a TaskResult.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.exception.ServiceException;
import br.org.galnonix.ici.saudeja.services.MensagemService;
import br.org.galnonix.ici.saudeja.vo.common.Retorno;
import br.org.galnonix.ici.saudeja.vo.mensagem.ClassificacaoMensagemVo;
import br.org.galnonix.ici.saudeja.vo.mensagem.MensagemVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoClassificacaoVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoConsultasExames;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoMensagemVo;
import br.org.galnonix.ici.saudeja.vo.output.retorno.RetornoQtdMensagens;

public class MensagemTask extends AbstractTask {

	/**
	 * Task codes matched in execute; each one selects a single service call.
	 */
	public static final int BUSCAR_CLASSIFICACAO_MENSAGENS 		= 31;
	public static final int BUSCAR_MENSAGENS_FILTRADAS 			= 32;
	public static final int EXCLUIR_MENSAGEM 					= 33;
	public static final int BUSCAR_QTD_MENSAGENS 				= 34;
	public static final int MARCAR_MENSAGEM 					= 35;
	public static final int BUSCAR_QTD_CONSULTAS 				= 36;

	/**
	 * Only the four-argument constructor sets this and usuario, and only code 32 reads them.
	 */
	private ClassificacaoMensagemVo classificacao;
	private Object usuario;

	/**
	 * Only the first constructor sets this, and only code 31 reads it; otherwise it stays 0.
	 */
	private long cdUsuario;
	/**
	 * Target of codes 33 and 35; it is null unless the task was built with the MensagemVo
	 * constructor.
	 */
	private MensagemVo mensagemVo;

	public MensagemTask(TaskHandler handler, int task, long cdUsuario){
		super(handler, task);	

		this.cdUsuario = cdUsuario;
	}

	public MensagemTask(TaskHandler handler, int task, MensagemVo mensagemVo){
		super(handler, task);	

		this.mensagemVo = mensagemVo;
	}

	public MensagemTask(TaskHandler handler, int task, Object usuarioSelect, ClassificacaoMensagemVo classificacao){
		super(handler, task);

		this.usuario = usuarioSelect;
		this.classificacao = classificacao;
	}

	/**
	 * The service is bound to the logged-in user from Constants.usuario, while the query uses the
	 * cdUsuario field, so the two can differ. Catching Exception means a NullPointerException from
	 * an unset Constants.usuario also becomes an error TaskResult.
	 */
	private void buscaClassificacaoMensagens(){
		try{
			MensagemService service = MensagemService.getInstance(
					Constants.context,
					Constants.proxy,
					Constants.dsChaveAcessoWbs,
					Constants.usuario.cdUsuario);

			RetornoClassificacaoVo retorno = service.consultaClassificacaoMensagens(cdUsuario);
			
			result = new TaskResult<RetornoClassificacaoVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<RetornoClassificacaoVo>(e);
		}
	}

	private void buscaMensagensFiltradas(Object usuario, ClassificacaoMensagemVo classificacao){
		try{
			MensagemService service = MensagemService.getInstance(
					Constants.context,
					Constants.proxy,
					Constants.dsChaveAcessoWbs,
					Constants.usuario.cdUsuario);

			RetornoMensagemVo retorno = service.consultaMensagensFiltradas(usuario, classificacao);
			
			result = new TaskResult<RetornoMensagemVo>(retorno);
		} catch (Exception e) {
			result = new TaskResult<RetornoMensagemVo>(e);
		}
	}

	/**
	 * Here and in the three methods below, only ServiceException is caught. Any other exception,
	 * such as a NullPointerException from an unset Constants.usuario, propagates out of execute
	 * instead of becoming a TaskResult.
	 */
	private void excluirMensagem(MensagemVo mensagem){
		try{
			MensagemService service = MensagemService.getInstance(
					Constants.context,
					Constants.proxy,
					Constants.dsChaveAcessoWbs,
					Constants.usuario.cdUsuario);

			Retorno retorno = service.excluiMensagem(mensagem);
			
			result = new TaskResult<Retorno>(retorno);
		} catch (ServiceException e) {
			result = new TaskResult<Retorno>(e);
		}
	}


	private void getQtdMensagensNaoLidas(){
		try{
			MensagemService service = MensagemService.getInstance(
					Constants.context,
					Constants.proxy,
					Constants.dsChaveAcessoWbs,
					Constants.usuario.cdUsuario);

			RetornoQtdMensagens retorno = service.retornaQtdMenagensNaoLidas();
			
			result = new TaskResult<RetornoQtdMensagens>(retorno);
		} catch (ServiceException e) {
			result = new TaskResult<RetornoQtdMensagens>(e);
		}
	}

	private void marcarMensagemLida(){
		try{
			MensagemService service = MensagemService.getInstance(
					Constants.context,
					Constants.proxy,
					Constants.dsChaveAcessoWbs,
					Constants.usuario.cdUsuario);

			Retorno retorno = service.leMensagem(mensagemVo);
			
			result = new TaskResult<Retorno>(retorno);
		} catch (ServiceException e) {
			result = new TaskResult<Retorno>(e);
		}
	}
	
	private void getQtdConsultasExames(){
		try{
			MensagemService service = MensagemService.getInstance(
					Constants.context,
					Constants.proxy,
					Constants.dsChaveAcessoWbs,
					Constants.usuario.cdUsuario);

			RetornoConsultasExames retorno = service.retornaConsultasExames();
			
			result = new TaskResult<RetornoConsultasExames>(retorno);
		} catch (ServiceException e) {
			result = new TaskResult<RetornoConsultasExames>(e);
		}
	}

	@Override
	public void execute() {		
		// There is no default case, so a code outside 31 to 36 leaves result as it was.
		switch(task){
		case BUSCAR_CLASSIFICACAO_MENSAGENS:
			buscaClassificacaoMensagens();
			break;
		case BUSCAR_MENSAGENS_FILTRADAS:
			buscaMensagensFiltradas(usuario, classificacao);
			break;
		case EXCLUIR_MENSAGEM:
			excluirMensagem(mensagemVo);
			break;
		case BUSCAR_QTD_MENSAGENS:
			getQtdMensagensNaoLidas();
			break;
		case MARCAR_MENSAGEM:
			marcarMensagemLida();
			break;
		case BUSCAR_QTD_CONSULTAS:
			getQtdConsultasExames();
			break;
		}
	}
}
