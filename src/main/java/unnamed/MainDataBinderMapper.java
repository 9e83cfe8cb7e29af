/*
 * Maps layout resource ids to the generated data binding classes that wrap their inflated views. A
 * static table gives each known layout a number from 1 to 73. The single-view getDataBinder looks
 * up that number, checks that the view's tag is the exact string expected for that layout, and
 * builds the matching binding; it throws when the tag is missing or wrong. A layout that is not in
 * the table yields null, so other mappers can handle it. The view-array overload only validates a
 * tag, and collectDependencies supplies thirteen further mappers to sit beside this one.
 */
package unnamed;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.accenture.myrenault.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state. Every instance reads the same static table, so any number of mappers
 * answer identically and cost only the object itself.
 */
public final class MainDataBinderMapper extends DataBinderMapper {
    /**
     * Keyed by an R.layout resource id and valued by a number from 1 to 73 that the switch in
     * getDataBinder dispatches on. It is filled once when the class initializes and is only read
     * afterwards. A layout missing here reads as 0, which means this mapper does not handle it.
     */
    private static final SparseIntArray layoutIds;

    static {
        // The initial capacity equals the 73 entries put below, so the array need not grow while
        // the table is built. It can still grow if entries are added.
        SparseIntArray sparseIntArray = new SparseIntArray(73);
        // The field and the local name the same array, so the first put through the local and all
        // later puts through the field land in one table.
        layoutIds = sparseIntArray;
        // Each number must equal the case label that builds the binding for this layout. If an
        // entry is renumbered without changing its case, the lookup reaches another layout's case,
        // and that case's tag check then throws. SparseIntArray.put replaces the value for a
        // repeated key, so a layout listed twice would keep only its last number.
        sparseIntArray.put(R.layout.activity_autonomy, 1);
        layoutIds.put(R.layout.activity_car_connection_success, 2);
        layoutIds.put(R.layout.activity_characteristics, 3);
        layoutIds.put(R.layout.activity_connectivity_check, 4);
        layoutIds.put(R.layout.activity_delete_vehicle, 5);
        layoutIds.put(R.layout.activity_disconnect_vehicle, 6);
        layoutIds.put(R.layout.activity_email_reactivation, 7);
        layoutIds.put(R.layout.activity_init_pin, 8);
        layoutIds.put(R.layout.activity_ivi_connection_success, 9);
        layoutIds.put(R.layout.activity_legale_info, 10);
        layoutIds.put(R.layout.activity_offer_details, 11);
        layoutIds.put(R.layout.activity_poi_menu, 12);
        layoutIds.put(R.layout.activity_profile_edition2, 13);
        layoutIds.put(R.layout.activity_remote, 14);
        layoutIds.put(R.layout.activity_search, 15);
        layoutIds.put(R.layout.activity_sign_up, 16);
        layoutIds.put(R.layout.activity_sign_up_channel_dialog, 17);
        layoutIds.put(R.layout.activity_static_maintenance, 18);
        layoutIds.put(R.layout.advice_card_layout, 19);
        layoutIds.put(R.layout.ara_car_hvac, 20);
        layoutIds.put(R.layout.ara_car_status_item, 21);
        layoutIds.put(R.layout.ara_car_status_item_bis, 22);
        layoutIds.put(R.layout.ara_car_status_item_lottie, 23);
        layoutIds.put(R.layout.ara_fragment_tab_car_status, 24);
        layoutIds.put(R.layout.button_section_static_maintenance, 25);
        layoutIds.put(R.layout.characteristics_info_row, 26);
        layoutIds.put(R.layout.contact_layout, 27);
        layoutIds.put(R.layout.content_autonomy_page, 28);
        layoutIds.put(R.layout.content_kontact_us_page, 29);
        layoutIds.put(R.layout.content_section_fluids, 30);
        layoutIds.put(R.layout.content_section_operations, 31);
        layoutIds.put(R.layout.content_section_services, 32);
        layoutIds.put(R.layout.content_services_table_layout, 33);
        layoutIds.put(R.layout.content_static_maintenance_page, 34);
        layoutIds.put(R.layout.content_trip_history_page, 35);
        layoutIds.put(R.layout.dealer_locator_inner_item, 36);
        layoutIds.put(R.layout.dealer_locator_item, 37);
        layoutIds.put(R.layout.dialog_register_parking_note, 38);
        layoutIds.put(R.layout.eguide_notice_pdf, 39);
        layoutIds.put(R.layout.eguide_notice_url, 40);
        layoutIds.put(R.layout.equipment_header_bis, 41);
        layoutIds.put(R.layout.equipment_item, 42);
        layoutIds.put(R.layout.equipment_item_bis, 43);
        layoutIds.put(R.layout.fragment_add_car, 44);
        layoutIds.put(R.layout.fragment_equide_notice_one, 45);
        layoutIds.put(R.layout.fragment_faq, 46);
        layoutIds.put(R.layout.fragment_ivi_check_step2, 47);
        layoutIds.put(R.layout.fragment_ivi_check_step3, 48);
        layoutIds.put(R.layout.fragment_maintenance, 49);
        layoutIds.put(R.layout.fragment_mileage, 50);
        layoutIds.put(R.layout.fragment_not_connectable_car, 51);
        layoutIds.put(R.layout.fragment_offers, 52);
        layoutIds.put(R.layout.fragment_parking_note, 53);
        layoutIds.put(R.layout.fragment_postcode, 54);
        layoutIds.put(R.layout.fragment_tab_profile_infos, 55);
        layoutIds.put(R.layout.fragment_ze_check_step2, 56);
        layoutIds.put(R.layout.fragment_ze_check_step3, 57);
        layoutIds.put(R.layout.generic_item_line, 58);
        layoutIds.put(R.layout.inner_poi_marker, 59);
        layoutIds.put(R.layout.item_content_autonomy, 60);
        layoutIds.put(R.layout.kontact_us_swipper_item_layout, 61);
        layoutIds.put(R.layout.layout_tire_pressure_left_right, 62);
        layoutIds.put(R.layout.offer_layout, 63);
        layoutIds.put(R.layout.poi_marker, 64);
        layoutIds.put(R.layout.profile_edition_fields2, 65);
        layoutIds.put(R.layout.remote_charge_edit_dialog, 66);
        layoutIds.put(R.layout.remove_disconnect, 67);
        layoutIds.put(R.layout.schedule_calendar_item, 68);
        layoutIds.put(R.layout.toggle_button_layout, 69);
        layoutIds.put(R.layout.toolbar_activity, 70);
        layoutIds.put(R.layout.toolbar_fragment_activity, 71);
        layoutIds.put(R.layout.trip_history_item, 72);
        // 73 is the highest number and falls in the second group, since (73 - 1) / 50 = 1. A new
        // layout numbered 74 also lands in group 1, because (74 - 1) / 50 = 1, and needs only a
        // put here and a case 74 in that inner switch. Number 101 gives (101 - 1) / 50 = 2, which
        // has no outer case, so it would reach the final return and yield null.
        layoutIds.put(R.layout.unschedule_calendar_item, 73);
    }

    /**
     * Looks up the compact number for layoutId, verifies the view's tag and constructs the binding
     * for that layout. For every layout in the table it either returns a binding or throws, and it
     * returns null only for layouts outside the table. Nothing is cached, so each successful call
     * builds a new binding from the given component and view.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Only ever holds null. Every binding path returns directly, so this value is what comes
        // back for unlisted layouts.
        ViewDataBinding b = null;
        // SparseIntArray.get returns 0 for a key it does not hold, and no entry uses 0, so 0 marks
        // a layout this mapper does not know.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Unknown layouts skip the tag check entirely. A view whose layout is not listed here gets
        // null back without any exception, which leaves it to other mappers.
        if (localizedLayoutId > 0) {
            // The tag is read once and compared by calling equals on each string literal. A tag
            // that is not a String therefore just fails the comparison and ends in the
            // IllegalArgumentException below, not a ClassCastException.
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag on a known layout fails at once with this generic message. A wrong
                // tag instead reaches the per-layout exception, which names the layout and echoes
                // the value found.
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are handled in groups of 50
            switch ((localizedLayoutId - 1) / 50) {
                // Group 0 covers numbers 1 to 50. For 1, (1 - 1) / 50 = 0, and for 50, integer
                // division gives 49 / 50 = 0.
                case 0:
                    // Every case below either returns a new binding or throws, so control never
                    // continues from one of them into the next group's label.
                    switch (localizedLayoutId) {
                        // All cases follow this pattern: the tag must exactly equal layout/<layout
                        // name>_0 for the layout this number was assigned to. Any other value,
                        // including a tag written for a different layout, throws with both the
                        // layout name and the received tag in the message.
                        case 1:
                            if ("layout/activity_autonomy_0".equals(tag)) {
                                return new AutonomyBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_autonomy is invalid. Received: " + tag);
                        case 2:
                            if ("layout/activity_car_connection_success_0".equals(tag)) {
                                return new PairingSuccessBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_car_connection_success is invalid. Received: " + tag);
                        case 3:
                            if ("layout/activity_characteristics_0".equals(tag)) {
                                return new CharacteristicsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_characteristics is invalid. Received: " + tag);
                        // The class built for a case is not always named after its layout, as
                        // here. The number, the tag string and the class in each case are the only
                        // link between them, so all three must change together.
                        case 4:
                            if ("layout/activity_connectivity_check_0".equals(tag)) {
                                return new AppBarBreadCrumbLayoutBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_connectivity_check is invalid. Received: " + tag);
                        case 5:
                            if ("layout/activity_delete_vehicle_0".equals(tag)) {
                                return new DeleteCarBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_delete_vehicle is invalid. Received: " + tag);
                        case 6:
                            if ("layout/activity_disconnect_vehicle_0".equals(tag)) {
                                return new DisconnectVehicleActivityBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_disconnect_vehicle is invalid. Received: " + tag);
                        case 7:
                            if ("layout/activity_email_reactivation_0".equals(tag)) {
                                return new EmailReactivationBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_email_reactivation is invalid. Received: " + tag);
                        // activity_init_pin builds BreadCrumbLayoutBindingImpl, while number 4
                        // builds AppBarBreadCrumbLayoutBinding. These are distinct classes chosen
                        // by distinct tags.
                        case 8:
                            if ("layout/activity_init_pin_0".equals(tag)) {
                                return new BreadCrumbLayoutBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_init_pin is invalid. Received: " + tag);
                        case 9:
                            if ("layout/activity_ivi_connection_success_0".equals(tag)) {
                                return new PairingIviConnectSuccessBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_ivi_connection_success is invalid. Received: " + tag);
                        case 10:
                            if ("layout/activity_legale_info_0".equals(tag)) {
                                return new LegalInfoActivityBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_legale_info is invalid. Received: " + tag);
                        case 11:
                            if ("layout/activity_offer_details_0".equals(tag)) {
                                return new OfferDetailsBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_offer_details is invalid. Received: " + tag);
                        case 12:
                            if ("layout/activity_poi_menu_0".equals(tag)) {
                                return new ActivityPoiMenuBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_poi_menu is invalid. Received: " + tag);
                        case 13:
                            if ("layout/activity_profile_edition2_0".equals(tag)) {
                                return new ActivityProfileEdition2Binding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_profile_edition2 is invalid. Received: " + tag);
                        case 14:
                            if ("layout/activity_remote_0".equals(tag)) {
                                return new ActivityRemoteBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_remote is invalid. Received: " + tag);
                        case 15:
                            if ("layout/activity_search_0".equals(tag)) {
                                return new ActivitySearchBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                        case 16:
                            if ("layout/activity_sign_up_0".equals(tag)) {
                                return new SignUpBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
                        case 17:
                            if ("layout/activity_sign_up_channel_dialog_0".equals(tag)) {
                                return new ContactChoiceBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_sign_up_channel_dialog is invalid. Received: " + tag);
                        case 18:
                            if ("layout/activity_static_maintenance_0".equals(tag)) {
                                return new MaintenancePageBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_static_maintenance is invalid. Received: " + tag);
                        // advice_card_layout builds OfferCardBinding, while offer_layout (number
                        // 63) builds a different class, OfferItemBinding. A view tagged for one of
                        // these layouts cannot be bound through the other's number.
                        case 19:
                            if ("layout/advice_card_layout_0".equals(tag)) {
                                return new OfferCardBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for advice_card_layout is invalid. Received: " + tag);
                        case 20:
                            if ("layout/ara_car_hvac_0".equals(tag)) {
                                return new StatusActionBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for ara_car_hvac is invalid. Received: " + tag);
                        case 21:
                            if ("layout/ara_car_status_item_0".equals(tag)) {
                                return new StatusBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for ara_car_status_item is invalid. Received: " + tag);
                        case 22:
                            if ("layout/ara_car_status_item_bis_0".equals(tag)) {
                                return new StatusLabelsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for ara_car_status_item_bis is invalid. Received: " + tag);
                        case 23:
                            if ("layout/ara_car_status_item_lottie_0".equals(tag)) {
                                return new LottieStatusBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for ara_car_status_item_lottie is invalid. Received: " + tag);
                        case 24:
                            if ("layout/ara_fragment_tab_car_status_0".equals(tag)) {
                                return new CarStatusBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for ara_fragment_tab_car_status is invalid. Received: " + tag);
                        // The maintenance layouts are spread across numbers 18, 25, 30 to 34 and
                        // 49, and each builds its own class. Tracing a maintenance screen means
                        // following the layout name through the table, not the class name.
                        case 25:
                            if ("layout/button_section_static_maintenance_0".equals(tag)) {
                                return new ExpandableTitleBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for button_section_static_maintenance is invalid. Received: " + tag);
                        case 26:
                            if ("layout/characteristics_info_row_0".equals(tag)) {
                                return new LabelPairBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for characteristics_info_row is invalid. Received: " + tag);
                        case 27:
                            if ("layout/contact_layout_0".equals(tag)) {
                                return new ContactBlockBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for contact_layout is invalid. Received: " + tag);
                        case 28:
                            if ("layout/content_autonomy_page_0".equals(tag)) {
                                return new AutonomyPageBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for content_autonomy_page is invalid. Received: " + tag);
                        // content_kontact_us_page builds HelpBinding, contact_layout (27) builds
                        // ContactBlockBindingImpl and kontact_us_swipper_item_layout (61) builds
                        // ContactUsItemBinding. These are three separate cases with separate tags.
                        case 29:
                            if ("layout/content_kontact_us_page_0".equals(tag)) {
                                return new HelpBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for content_kontact_us_page is invalid. Received: " + tag);
                        case 30:
                            if ("layout/content_section_fluids_0".equals(tag)) {
                                return new FluidsMaintenanceBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for content_section_fluids is invalid. Received: " + tag);
                        case 31:
                            if ("layout/content_section_operations_0".equals(tag)) {
                                return new OperationsMaintenanceBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for content_section_operations is invalid. Received: " + tag);
                        case 32:
                            if ("layout/content_section_services_0".equals(tag)) {
                                return new ServicesMaintenanceBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for content_section_services is invalid. Received: " + tag);
                        case 33:
                            if ("layout/content_services_table_layout_0".equals(tag)) {
                                return new YearPeriodServicesBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for content_services_table_layout is invalid. Received: " + tag);
                        case 34:
                            if ("layout/content_static_maintenance_page_0".equals(tag)) {
                                return new StaticMaintenanceBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for content_static_maintenance_page is invalid. Received: " + tag);
                        case 35:
                            if ("layout/content_trip_history_page_0".equals(tag)) {
                                return new TripHistoryBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for content_trip_history_page is invalid. Received: " + tag);
                        case 36:
                            if ("layout/dealer_locator_inner_item_0".equals(tag)) {
                                return new DealerInfoBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dealer_locator_inner_item is invalid. Received: " + tag);
                        case 37:
                            if ("layout/dealer_locator_item_0".equals(tag)) {
                                return new DealerLocatorItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dealer_locator_item is invalid. Received: " + tag);
                        case 38:
                            if ("layout/dialog_register_parking_note_0".equals(tag)) {
                                return new ParkingNoteBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_register_parking_note is invalid. Received: " + tag);
                        // The two eguide notice layouts build ModelInfoBinding and
                        // ModelIconBinding. The tag suffix after eguide_notice_ decides which
                        // class a view receives.
                        case 39:
                            if ("layout/eguide_notice_pdf_0".equals(tag)) {
                                return new ModelInfoBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for eguide_notice_pdf is invalid. Received: " + tag);
                        case 40:
                            if ("layout/eguide_notice_url_0".equals(tag)) {
                                return new ModelIconBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for eguide_notice_url is invalid. Received: " + tag);
                        // Numbers 41 to 43 cover the equipment layouts, but the classes cross
                        // over: equipment_header_bis builds EquipmentItemBinding and
                        // equipment_item builds ToggleButtonBinding. Look up the case, not the
                        // layout name, to see which binding a view gets.
                        case 41:
                            if ("layout/equipment_header_bis_0".equals(tag)) {
                                return new EquipmentItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for equipment_header_bis is invalid. Received: " + tag);
                        case 42:
                            if ("layout/equipment_item_0".equals(tag)) {
                                return new ToggleButtonBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for equipment_item is invalid. Received: " + tag);
                        case 43:
                            if ("layout/equipment_item_bis_0".equals(tag)) {
                                return new CharacteristicsEquipmentListBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for equipment_item_bis is invalid. Received: " + tag);
                        case 44:
                            if ("layout/fragment_add_car_0".equals(tag)) {
                                return new AddCarBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_add_car is invalid. Received: " + tag);
                        // The tag literal and the R.layout name must be spelled identically, here
                        // fragment_equide_notice_one. A one-letter change in either one breaks the
                        // match, and the call throws.
                        case 45:
                            if ("layout/fragment_equide_notice_one_0".equals(tag)) {
                                return new EguideNoticeBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_equide_notice_one is invalid. Received: " + tag);
                        case 46:
                            if ("layout/fragment_faq_0".equals(tag)) {
                                return new FaqBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
                        // The ivi check steps do not share a naming scheme: step 2 builds
                        // ButtonTitleBinding and step 3 builds IviCheckStep3Binding.
                        case 47:
                            if ("layout/fragment_ivi_check_step2_0".equals(tag)) {
                                return new ButtonTitleBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_ivi_check_step2 is invalid. Received: " + tag);
                        case 48:
                            if ("layout/fragment_ivi_check_step3_0".equals(tag)) {
                                return new IviCheckStep3Binding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_ivi_check_step3 is invalid. Received: " + tag);
                        case 49:
                            if ("layout/fragment_maintenance_0".equals(tag)) {
                                return new MaintenanceBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
                        // 50 is the last number in group 0, because (50 - 1) / 50 = 0. Number 51
                        // moves to the next group.
                        case 50:
                            if ("layout/fragment_mileage_0".equals(tag)) {
                                return new ChartBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_mileage is invalid. Received: " + tag);
                    }
                // Group 1 covers numbers 51 to 73, since (51 - 1) / 50 = 1 and (73 - 1) / 50 = 1.
                // Because every case of group 0 returns or throws, this label is reached only when
                // the outer switch value is 1.
                case 1:
                    // This inner switch holds only numbers 51 to 73. A number in this group with
                    // no case here would leave both switches and end in the final null return.
                    switch (localizedLayoutId) {
                        // The inner switch uses the full number, not an offset within the group,
                        // so the case labels here start at 51.
                        case 51:
                            if ("layout/fragment_not_connectable_car_0".equals(tag)) {
                                return new FragmentNotConnectableCarBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_not_connectable_car is invalid. Received: " + tag);
                        case 52:
                            if ("layout/fragment_offers_0".equals(tag)) {
                                return new FragmentOffersBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_offers is invalid. Received: " + tag);
                        case 53:
                            if ("layout/fragment_parking_note_0".equals(tag)) {
                                return new FragmentParkingNoteBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_parking_note is invalid. Received: " + tag);
                        // The binding class for fragment_postcode ends in a 2, but the tag string
                        // still uses the plain layout name.
                        case 54:
                            if ("layout/fragment_postcode_0".equals(tag)) {
                                return new FragmentPostcodeBinding2(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_postcode is invalid. Received: " + tag);
                        case 55:
                            if ("layout/fragment_tab_profile_infos_0".equals(tag)) {
                                return new ProfileBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_tab_profile_infos is invalid. Received: " + tag);
                        // Both ze check steps build bindings whose names do not mention the step:
                        // SeparatorItemBinding for step 2 and ImageItemBinding for step 3.
                        case 56:
                            if ("layout/fragment_ze_check_step2_0".equals(tag)) {
                                return new SeparatorItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_ze_check_step2 is invalid. Received: " + tag);
                        case 57:
                            if ("layout/fragment_ze_check_step3_0".equals(tag)) {
                                return new ImageItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_ze_check_step3 is invalid. Received: " + tag);
                        case 58:
                            if ("layout/generic_item_line_0".equals(tag)) {
                                return new GenericItemLineBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for generic_item_line is invalid. Received: " + tag);
                        case 59:
                            if ("layout/inner_poi_marker_0".equals(tag)) {
                                return new PlaceDetailBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for inner_poi_marker is invalid. Received: " + tag);
                        // item_content_autonomy builds StatusItemBinding. Numbers 1 and 28 build
                        // AutonomyBindingImpl and AutonomyPageBinding, so the three autonomy
                        // layouts use three different classes.
                        case 60:
                            if ("layout/item_content_autonomy_0".equals(tag)) {
                                return new StatusItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_content_autonomy is invalid. Received: " + tag);
                        case 61:
                            if ("layout/kontact_us_swipper_item_layout_0".equals(tag)) {
                                return new ContactUsItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for kontact_us_swipper_item_layout is invalid. Received: " + tag);
                        case 62:
                            if ("layout/layout_tire_pressure_left_right_0".equals(tag)) {
                                return new TireAlertsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_tire_pressure_left_right is invalid. Received: " + tag);
                        case 63:
                            if ("layout/offer_layout_0".equals(tag)) {
                                return new OfferItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for offer_layout is invalid. Received: " + tag);
                        case 64:
                            if ("layout/poi_marker_0".equals(tag)) {
                                return new FindPlaceItemBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for poi_marker is invalid. Received: " + tag);
                        case 65:
                            if ("layout/profile_edition_fields2_0".equals(tag)) {
                                return new PersonalInfoBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for profile_edition_fields2 is invalid. Received: " + tag);
                        case 66:
                            if ("layout/remote_charge_edit_dialog_0".equals(tag)) {
                                return new ChargeScheduleBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for remote_charge_edit_dialog is invalid. Received: " + tag);
                        case 67:
                            if ("layout/remove_disconnect_0".equals(tag)) {
                                return new VehicleActionsBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for remove_disconnect is invalid. Received: " + tag);
                        case 68:
                            if ("layout/schedule_calendar_item_0".equals(tag)) {
                                return new TimeSlotBinding(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for schedule_calendar_item is invalid. Received: " + tag);
                        // toggle_button_layout builds ToggleButtonBindingImpl, a different class
                        // from the ToggleButtonBinding that number 42 builds for equipment_item.
                        case 69:
                            if ("layout/toggle_button_layout_0".equals(tag)) {
                                return new ToggleButtonBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for toggle_button_layout is invalid. Received: " + tag);
                        case 70:
                            if ("layout/toolbar_activity_0".equals(tag)) {
                                return new ActivityToolbarBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for toolbar_activity is invalid. Received: " + tag);
                        case 71:
                            if ("layout/toolbar_fragment_activity_0".equals(tag)) {
                                return new FragmentToolbarBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for toolbar_fragment_activity is invalid. Received: " + tag);
                        case 72:
                            if ("layout/trip_history_item_0".equals(tag)) {
                                return new DailyReportBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for trip_history_item is invalid. Received: " + tag);
                        // This is the last entry of the table. A number above 73 needs a new put
                        // in the static block as well as a case here.
                        case 73:
                            if ("layout/unschedule_calendar_item_0".equals(tag)) {
                                return new DayItemBindingImpl(bindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for unschedule_calendar_item is invalid. Received: " + tag);
                    }
            }
        }
        // Reached only when the lookup gave 0, because every listed number is between 1 and 73 and
        // each of their cases returns or throws. The null result tells the caller that this mapper
        // has no binding for the layout.
        return b;
    }

    /**
     * Handles layouts bound over several root views. For a non-null, non-empty array and a known
     * layout, it checks only the first view's tag and throws if that tag is null. The other views
     * are not examined, and no binding is ever built.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array skips every check, so nothing is thrown for it.
        if (views != null && views.length != 0) {
            // Uses the same table as the single-view overload, so an unknown layout passes through
            // without a check here too.
            int localizedLayoutId = layoutIds.get(layoutId);
            if (localizedLayoutId > 0) {
                // Only a null tag is rejected. A non-null tag of any value passes, because no
                // string comparison is made in this overload.
                if (views[0].getTag() == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        // Every path that does not throw ends here, so this overload returns null for every input.
        return null;
    }

    /**
     * Lists thirteen further mappers to be consulted alongside this one. A new list and new mapper
     * instances are created on each call, and the list order follows the numbered class names.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 13 matches the number of adds below, so the list never resizes while it is
        // filled.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(13);
        // Each entry is a new instance, and this mapper keeps no reference to any of them after
        // returning.
        arrayList.add(new FeatureBinderMapper01());
        arrayList.add(new FeatureBinderMapper02());
        arrayList.add(new FeatureBinderMapper03());
        arrayList.add(new FeatureBinderMapper04());
        arrayList.add(new FeatureBinderMapper05());
        arrayList.add(new FeatureBinderMapper06());
        arrayList.add(new FeatureBinderMapper07());
        arrayList.add(new FeatureBinderMapper08());
        arrayList.add(new FeatureBinderMapper09());
        arrayList.add(new FeatureBinderMapper10());
        arrayList.add(new FeatureBinderMapper11());
        arrayList.add(new FeatureBinderMapper12());
        arrayList.add(new FeatureBinderMapper13());
        // The returned ArrayList is mutable and is not kept by this class, so a caller that
        // changes it does not affect later calls.
        return arrayList;
    }
}
