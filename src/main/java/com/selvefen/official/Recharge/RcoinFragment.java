package com.selvefen.official.Recharge;

import com.selvefen.official.Link.Link;

/**
 * The withdraw options: the recharge screen fed from Link.GET_SELE.
 */
public class RcoinFragment extends RechargeFragment {

    /**
     * Only the address differs; loading, parsing and display all come from RechargeFragment.
     */
    @Override
    protected String getUrl() {
        return Link.GET_SELE;
    }
}
