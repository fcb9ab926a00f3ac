/*
 * Sends the Firebase token given to the constructor to LoginService for the user whose login is
 * stored in preferences, as an AbstractTask identified by FIREBASE_TOKEN_TASK. execute parses the
 * saved login JSON with Gson and sets the token and ANDROID as the operating system. It then calls
 * atualizarTokenFireBase and stores either the service reply or the thrown exception in the
 * inherited result.
 */
package br.org.galnonix.ici.saudeja.curitiba.tasks;

import br.org.galnonix.ici.saudeja.curitiba.tasks.base.AbstractTask;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskHandler;
import br.org.galnonix.ici.saudeja.curitiba.tasks.base.TaskResult;
import br.org.galnonix.ici.saudeja.curitiba.util.app.AppUtil;
import br.org.galnonix.ici.saudeja.curitiba.util.app.Constants;
import br.org.galnonix.ici.saudeja.services.LoginService;
import br.org.galnonix.ici.saudeja.vo.common.type.RetornoFireBaseAtualizarToken;
import br.org.galnonix.ici.saudeja.vo.input.LoginVo;
import br.org.galnonix.ici.saudeja.domain.model.common.SistemaOperacionalType;

import com.google.gson.Gson;

public class FirebaseTokenTask extends AbstractTask {
	public static final int FIREBASE_TOKEN_TASK = 11;
	private String token;

	public FirebaseTokenTask(TaskHandler handler, String token) {
		super(handler, FIREBASE_TOKEN_TASK);
		this.token = token;
	}

	@Override
	public void execute() {
		try {
			LoginVo vo = new LoginVo();
			String loginJson = AppUtil.getStringPreferences("USUARIO_VO", Constants.context);
			// When no login JSON is stored, no service call is made and result keeps whatever
			// value it already had.
			if (loginJson != null) {
				vo = new Gson().fromJson(loginJson, LoginVo.class);
				vo.dsTokenFireBase = token;
				vo.idSistemaOperacional = SistemaOperacionalType.ANDROID;
				RetornoFireBaseAtualizarToken retornoVo = LoginService.getInstance(Constants.context, Constants.proxy, Constants.dsChaveAcessoWbs).atualizarTokenFireBase(vo);
				result = new TaskResult<RetornoFireBaseAtualizarToken>(retornoVo);
			}
		} catch (Exception e) {
			result = new TaskResult<RetornoFireBaseAtualizarToken>(e);
		}
	}

}
