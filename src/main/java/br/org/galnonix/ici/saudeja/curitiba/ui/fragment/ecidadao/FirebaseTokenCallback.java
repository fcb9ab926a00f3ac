/*
 * Reports success, or failure with the causing exception, of work producing a LoginVo.
 */
package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.ecidadao;

import br.org.galnonix.ici.saudeja.vo.input.LoginVo;

public interface FirebaseTokenCallback {
    
    void onSuccess(LoginVo loginVo);
    
    void onError(LoginVo loginVo, Exception e);
    
}
