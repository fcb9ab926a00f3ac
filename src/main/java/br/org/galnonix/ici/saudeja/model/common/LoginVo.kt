package br.org.galnonix.ici.saudeja.model.common

import com.google.gson.annotations.SerializedName

/**
 * Objeto que representa o objeto enviado pelo servidor.
 */
data class LoginVo (
        /**
         * Atributo que contem o termo de uso e responsabilidade.
         */
        @SerializedName("dsTermoUsoResponsabilidade")
        val dsTermoUsoResponsabilidade: String?,

        /**
         * Objeto {@link UsuarioVo usuario} com os dados de perfil do usuário.
         */
        @SerializedName("usuario")
        val usuario: UsuarioVo?,

        /**
         * Atributo que contem o id da açâo do usuário.
         */
        @SerializedName("idAcao")
        val idAcao: String?,

        /**
         * Atributo que contem o link de acesso.
         */
        @SerializedName("dsLink")
        val dsLink: String?,

        /**
         * Atributo que contem a lista de codigos de funcionalidades bloqueadas.
         */
        @SerializedName("listaFuncionalidadeBloqueada")
        val listaFuncionalidadeBloqueada: List<String>?,

        /**
         * Atributo que indica se a senha deve ser utilizada.
         */
        @SerializedName("utilizarSenha")
        val utilizarSenha: Boolean?,

        /**
         * Atributo que indica se o card do MeuPreNatal deve ser exibido.
         */
        @SerializedName("exibirMeuPreNatal")
        val exibirMeuPreNatal: Boolean?,

        /**
         * Atributo que identifica se o botão do Doctoralia será exibido ou não.
         */
        @SerializedName("exibirLinkDoctoralia")
        val exibirLinkDoctoralia: Boolean?,

        /**
         * Atributo que identifica se o card sobre Atendimentos de Coronavírus será exibido ou não.
         */
        @SerializedName("exibirAtendimentosCoronavirus")
        val exibirAtendimentosCoronavirus: Boolean?,

        /**
         * Atributo que identifica se o botão sobre Monitoramento Covid será exibido ou não.
         */
        @SerializedName("exibirMonitoramentoCovid")
        val exibirMonitoramentoCovid: Boolean?,

        /**
         * Atributo que identifica se o card Isolamento Domiciliar será exibido ou não.
         */
        @SerializedName("exibirComunicadoIsolamentoDomiciliar")
        val exibirComunicadoIsolamentoDomiciliar: Boolean?,

        /**
         * Atributo que identifica se o botão do cartão do Idoso será exibido ou não.
         */
        @SerializedName("exibirCardIdoso")
        val exibirCardIdoso: Boolean?,

        /**
         * Atributo que indica se o usuário reside em Curitiba.
         */
        @SerializedName("resideEmCuritiba")
        val resideEmCuritiba: Boolean?,

        /**
         * Atributo que indica se o usuário deve solicitar uma nova senha.
         */
        @SerializedName("requisitarNovaSenha")
        val requisitarNovaSenha: Boolean?,

        /**
         * Atributo que contem a mensagem a ser exibida ao usuário quando o mesmo deve solicitar uma nova senha.
         */
        @SerializedName("msgRequisitarNovaSenha")
        val msgRequisitarNovaSenha: String?,

        /**
         * Atributo que contem o titulo da mensagem a ser exibida ao usuário quando o mesmo deve solicitar uma nova senha.
         */
        @SerializedName("tituloMsgRequisitarNovaSenha")
        val tituloMsgRequisitarNovaSenha: String?,

        @SerializedName("respostaValidacaoDocumento")
        val respostaValidacaoDocumento: RespostaRequiscaoDocumentacaoVo?,

        @SerializedName("dsChaveAcessoWbs")
        val dsChaveAcessoWbs: String?,

        @SerializedName("atualizarSexo")
        val atualizarSexo: Boolean?,

        @SerializedName("mensagemAtualizarSexo")
        val mensagemAtualizarSexo: String?,

        @SerializedName("atualizarEndereco")
        val atualizarEndereco: Boolean?,

        @SerializedName("mensagemAtualizarEndereco")
        val mensagemAtualizarEndereco: String?,

        @SerializedName("obrigatorioInserirSenha")
        val obrigatorioInserirSenha: Boolean?,

        @SerializedName("mensagemObrigatorioInserirSenha")
        val mensagemObrigatorioInserirSenha: String?,

        @SerializedName("obrigatorioRacaCor")
        val obrigatorioRacaCor: Boolean?,

        @SerializedName("mensagemObrigatorioRacaCor")
        val mensagemObrigatorioRacaCor: String?,

        @SerializedName("exibirGlicosimetro")
        val exibirGlicosimetro: Boolean?
)
