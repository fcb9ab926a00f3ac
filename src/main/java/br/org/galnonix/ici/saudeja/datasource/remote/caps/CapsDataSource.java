/*
 * Declares two Flow operations keyed by an int code; the comprovante arrives as a raw ResponseBody
 * that the caller reads and closes.
 */
package br.org.galnonix.ici.saudeja.datasource.remote.caps;

import br.org.galnonix.ici.saudeja.model.caps.MenuCapsResponseVo;
import okhttp3.ResponseBody;
import kotlinx.coroutines.flow.Flow;

public interface CapsDataSource {

    Flow<ResponseBody> buscarComprovanteCaps(int codigoCaps);

    Flow<MenuCapsResponseVo> buscarMenuCapsHabilitado(int codigoCaps);
}
