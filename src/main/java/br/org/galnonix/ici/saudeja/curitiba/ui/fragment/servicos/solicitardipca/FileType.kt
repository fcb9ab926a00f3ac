package br.org.galnonix.ici.saudeja.curitiba.ui.fragment.servicos.solicitardipca

/**
 * Which of the two documents the file picked in the system picker is for.
 */
enum class FileType {
    LAUDO,
    RELATORIO
}
