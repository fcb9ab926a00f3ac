package br.org.galnonix.ici.saudeja.services;

/**
 * Interface da base de request
 * 
 */
public interface Request {
	
	/**
	 * Retorna o nome da classe
	 * @return nome da classe por extenso
	 */
	public String getClassName();
	
}
